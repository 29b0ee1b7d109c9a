// Stands in for CameraX's note that a feature needs a use case the session does not bind.
package unnamed;

public final class UseCaseRequirement {
    public final String required;
    public final FeatureUseCase feature;

    public UseCaseRequirement(String required, FeatureUseCase feature) {
        this.required = required;
        this.feature = feature;
    }
}
