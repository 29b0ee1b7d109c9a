// Stands in for the object a plugin's callbacks capture: the Firebase plugin itself, or a holder of the service that answers.
package unnamed;

public class CallbackHolder {
    public Object service;
}
