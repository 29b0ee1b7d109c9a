// Stands in for a library responder.
package unnamed;

public interface Responder {
    void respond(Request request);
}
