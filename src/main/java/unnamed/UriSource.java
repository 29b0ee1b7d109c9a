/*
 * Parses the first playlist entry's URL, so the playlist must start with a UrlEntry. It then uses
 * mediaInfo to choose between a fixed window and a fallback data source.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public final class UriSource extends SourceBase {
	
	public final Window2 window;
	public final DataSourceFallback fallbackSource;
	
	public UriSource(RenderState repository, ImmutableIndexList  playlist, MediaInfo  mediaInfo, ArrayList plugins) {
		
		super(repository, playlist, mediaInfo, plugins);
		
		Uri.parse(((UrlEntry) playlist.get(0)).url);
		long length = mediaInfo.length;
		// Only one of the two fields is set: a positive length such as 5000 gives a window from
		// start, while zero or a negative length gives a fallback with window 0, -1.
		this.window = (length <= 0) ? null : new Window2(mediaInfo.start, length, null);
		this.fallbackSource = this.window == null ? new DataSourceFallback(27, new Window2(0L, -1L, null)) : null;
	}
	
	@Override public String getTitle() { return null; }
	@Override public IndexSource getDataSource() { return this.fallbackSource; }
	@Override public Window2 getWindow() { return this.window; }
}
