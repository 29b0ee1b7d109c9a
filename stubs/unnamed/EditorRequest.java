// Stand-in for a library query: which of a media entry's formats and sizes fit the given limits.
package unnamed;

public final class EditorRequest {
    public final String editorConfigJson;
    public final PlayerBase mediaEntry;

    public EditorRequest(String editorConfigJson, PlayerBase mediaEntry) {
        this.editorConfigJson = editorConfigJson;
        this.mediaEntry = mediaEntry;
    }
}
