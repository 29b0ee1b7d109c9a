// Stands in for the exception a result callback may reject a result list with.
package unnamed;

public class ResultException extends Exception {
    public ResultException(String message) {
        super(message);
    }
}
