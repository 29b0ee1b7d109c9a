// Stand-in for Play services' OnCompleteListener under the name CallbackHandler implements.
package unnamed;

public interface SuccessCallback extends TaskCompleteListener {
}
