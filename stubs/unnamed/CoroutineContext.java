// Stand-in for Kotlin's CoroutineContext: elements by key; plus lets the right side's elements win.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class CoroutineContext implements ExecutionContext {
    public final Map elements;

    public CoroutineContext(Map elements) {
        this.elements = elements;
    }

    public Object get(Object key) {
        return elements.get(key);
    }

    public CoroutineContext plus(CoroutineContext other) {
        LinkedHashMap combined = new LinkedHashMap(elements);
        combined.putAll(other.elements);
        return new CoroutineContext(combined);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CoroutineContext && elements.equals(((CoroutineContext) other).elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }
}
