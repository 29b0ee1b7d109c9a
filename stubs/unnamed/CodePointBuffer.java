// Stand-in for androidx.emoji2's MetadataRepo.Node: the emoji entry at a node.
package unnamed;

public class CodePointBuffer {
    public CodepointTable entry;
}
