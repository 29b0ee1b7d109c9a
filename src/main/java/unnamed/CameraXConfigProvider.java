/*
 * Single-method source of a CameraRuntimeConfig, returned by getCameraXConfig.
 */
package unnamed;

public interface CameraXConfigProvider {
	CameraRuntimeConfig getCameraXConfig();
}
