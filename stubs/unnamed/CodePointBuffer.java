// Stand-in for androidx.emoji2's MetadataRepo.Node: the emoji entry at a node.
package unnamed;

import android.util.SparseArray;

public class CodePointBuffer {
    public CodepointTable entry;
    public SparseArray<CodePointBuffer> children;
}
