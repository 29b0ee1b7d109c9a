// Stands in for CameraX's AudioSource.AudioSourceCallback.
package unnamed;

public interface AudioSourceCallback {
    void onAmplitude(double amplitude);

    void onError(Throwable error);
}
