package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Kind 1 orders files oldest first by modification time.
 */
public final class FileComparator implements Comparator<File> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File first, File second) {
        // Long.compare avoids overflow from subtracting. Files with equal times compare equal.
        return Long.compare(first.lastModified(), second.lastModified());
    }
}
