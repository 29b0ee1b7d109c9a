package unnamed;

/**
 * Maps a use case and an int value to its configuration.
 */
public interface UseCaseResolver {
   UseCaseConfig resolve(UseCase useCase, int value);

   UseCaseResolverDefaults DEFAULT = new UseCaseResolverDefaults();
}
