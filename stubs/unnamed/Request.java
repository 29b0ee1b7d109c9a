// Stands in for a library request handed to a responder.
package unnamed;

public interface Request {
}
