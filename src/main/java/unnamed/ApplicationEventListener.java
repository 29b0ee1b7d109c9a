/*
 * Declares a listener interface that adds nothing to BaseEventListener.
 */
package unnamed;

public interface ApplicationEventListener extends BaseEventListener {}
