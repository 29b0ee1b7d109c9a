/*
 * Value object over one nullable Long: equals requires the exact same class and then compares the
 * field through DeepEquals, and hashCode adds deepHashCode of the field to 31 times the class
 * hash.
 */
package unnamed;

/** Media selection options for videos. */
public final class VideoSelectionOptions {
	
	/** The maximum duration of the selected video in seconds, or null. */
	public final Long maxDurationSeconds;
	
	public VideoSelectionOptions(Long maxDurationSeconds) { this.maxDurationSeconds = maxDurationSeconds; }
	
	@Override
	public boolean equals(Object obj) {
		if (null == obj) return false;
		else if (!obj.getClass().equals(VideoSelectionOptions.class)) return false;
		else if (this == obj) return true;
		else {
			VideoSelectionOptions other = (VideoSelectionOptions) obj;
			boolean same = DeepEquals.deepEquals(this.maxDurationSeconds, other.maxDurationSeconds);
			return same;
		}
	}
	
	@Override
	public int hashCode() {
		int classHash = VideoSelectionOptions.class.hashCode() * 31;
		return classHash + DeepEquals.deepHashCode(this.maxDurationSeconds);
	}
	
	@Override
	public String toString() {
		return "VideoSelectionOptions(maxDurationSeconds=" + this.maxDurationSeconds + ")";
	}
}
