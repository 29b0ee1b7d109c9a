// Stand-in for CameraX's empty UseCaseConfigFactory: it has no config for any use case.
package unnamed;

public final class UseCaseResolverDefaults implements UseCaseResolver {
    @Override
    public SessionOptions resolve(UseCaseKind useCase, int value) {
        return null;
    }
}
