// Stand-in for the record plugin's worker action that answers through the callback it is given.
package unnamed;

public interface AsyncAction {
    void run(ValueCallback onResult) throws Exception;
}
