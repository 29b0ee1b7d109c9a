// Stands in for a library holder of a worker and the handlers and executor it posts to.
package unnamed;

public class ServiceHolder {
    public Object worker;
    public Object mainHandler;
    public Object handler;
    public Object executor;
}
