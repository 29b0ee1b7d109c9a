// Stand-in for the checked failure a ResultCallback raises to reject a result.
package unnamed;

public class ResultException extends Exception {
    public ResultException(String message) {
        super(message);
    }
}
