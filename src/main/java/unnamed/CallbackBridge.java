/*
 * Wraps the listener twice, in ListenerWrapper and then ListenerAdapter, before adding it to the
 * registry.
 */
package unnamed;

public abstract class CallbackBridge {
   public static final void register(CallbackRegistry registry, Listener listener) {
      ListenerWrapper wrapper = new ListenerWrapper(listener);
      registry.add(new ListenerAdapter(wrapper));
   }
}
