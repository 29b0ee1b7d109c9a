// Stand-in for flutter_secure_storage's step callback: the next step gets the previous one's result.
package unnamed;

public interface StepListener {
    void runStep(Object result);
}
