package org.raldaro.wfcc_native_video

/**
 * 解码帧尺寸：显示尺寸 [displayWidth]/[displayHeight]、缓冲区尺寸 [bufferWidth]/[bufferHeight] 与旋转角度 [rotationDegrees]。
 */
internal data class DecodedFrameSize(
    val displayWidth: Int,
    val displayHeight: Int,
    val bufferWidth: Int,
    val bufferHeight: Int,
    val rotationDegrees: Int = 0
)
