// Stand-in for a library request whose result list extends its source list.
package unnamed;

import java.util.List;

public final class ListRequest {
    public final List<?> source;

    public ListRequest(List<?> source) {
        this.source = source;
    }
}
