// Stand-in for the Kotlin comparator that orders dumped metadata entries by key.
package unnamed;

import java.util.Comparator;

public final class EntryComparator implements Comparator<KeyValuePair> {
    public EntryComparator(int kind) {
    }

    @Override
    public int compare(KeyValuePair first, KeyValuePair second) {
        return ((String) first.first).compareTo((String) second.first);
    }
}
