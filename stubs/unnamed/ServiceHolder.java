// Stand-in for a library holder of a worker, the handlers and executor it posts to, and a scheduled action.
package unnamed;

public class ServiceHolder {
    public Object worker;
    public Object mainHandler;
    public Object handler;
    public Object executor;
    public Object action;
}
