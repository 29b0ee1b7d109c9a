/*
 * Maps a use case kind and an int to SessionOptions, with a shared DEFAULT resolver.
 */
package unnamed;

public interface UseCaseResolver {
   SessionOptions resolve(UseCaseKind useCase, int value);

   UseCaseResolverDefaults DEFAULT = new UseCaseResolverDefaults();
}
