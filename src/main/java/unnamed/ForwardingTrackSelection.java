/*
 * Wraps a CodecRenderer so that playback control and buffering decisions go to the delegate, while
 * format lookups are answered from a TrackSet held alongside it. Indices returned by the delegate
 * pick entries from trackGroup.formats, and equality and hashing take both the delegate and the
 * track set into account.
 */
package unnamed;

import java.util.List;

/**
 * Forwards every CodecRenderer call to the delegate, but resolves track indices against its own
 * trackGroup.
 */
public final class ForwardingTrackSelection implements CodecRenderer {
   public final TrackSet trackGroup;
   public final CodecRenderer delegate;

   public ForwardingTrackSelection(CodecRenderer delegate, TrackSet trackGroup) {
      this.delegate = delegate;
      this.trackGroup = trackGroup;
   }

   @Override
   public final void onStart() {
      this.delegate.onStart();
   }

   @Override
   public final void onStop() {
      this.delegate.onStop();
   }

   @Override
   public final void disable() {
      this.delegate.disable();
   }

   @Override
   public final RenderState getCurrentFormat() {
      // The delegate's state value serves as the index into trackGroup.formats, so it must lie
      // within that array.
      int index = this.delegate.getState();
      return this.trackGroup.formats[index];
   }

   @Override
   public final void setVolume(float value) {
      this.delegate.setVolume(value);
   }

   @Override
   public final Object getOutput() {
      return this.delegate.getOutput();
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ForwardingTrackSelection) {
         ForwardingTrackSelection selection = (ForwardingTrackSelection)other;
         // Two selections are equal only when their delegates are equal and their track sets are
         // equal.
         if (this.isEqualTo(other) && this.trackGroup.equals(selection.trackGroup)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Compares delegates only and ignores trackGroup; equals adds the track-set check on top.
    */
   public final boolean isEqualTo(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ForwardingTrackSelection)) {
         return false;
      } else {
         ForwardingTrackSelection selection = (ForwardingTrackSelection)other;
         return this.delegate.equals(selection.delegate);
      }
   }

   @Override
   public final int getPosition() {
      return this.delegate.getPosition();
   }

   @Override
   public final int indexOfFormat(RenderState format) {
      // Looks the format up in this selection's trackGroup, then passes that position to the
      // delegate's getSampleCount and returns its answer.
      int index = this.trackGroup.indexOf(format);
      return this.delegate.getSampleCount(index);
   }

   @Override
   public final void setEnabled(boolean value) {
      this.delegate.setEnabled(value);
   }

   @Override
   public final TrackSet getTrackGroup() {
      // Returns the wrapper's own track set, not the delegate's.
      return this.trackGroup;
   }

   @Override
   public final RenderState getFormat(int index) {
      // The delegate maps the selection index to a track index, which is then resolved in
      // trackGroup.formats instead of calling the delegate's getFormat.
      int trackIndex = this.delegate.getTrackIndex(index);
      return this.trackGroup.formats[trackIndex];
   }

   @Override
   public final int hashCode() {
      // Combines both parts as the delegate hash times 31 plus the track-set hash, so 2 and 5 give
      // 67, matching the two fields that equals compares.
      int hash = this.delegate.hashCode();
      return this.trackGroup.hashCode() + hash * 31;
   }

   @Override
   public final int getTrackIndex(int index) {
      return this.delegate.getTrackIndex(index);
   }

   @Override
   public final int getState() {
      return this.delegate.getState();
   }

   @Override
   public final int length() {
      return this.delegate.length();
   }

   @Override
   public final void flush() {
      this.delegate.flush();
   }

   @Override
   public final void render(long positionUs, long bufferedDurationUs, long availableDurationUs, List queue, ChunkCursor[] chunks) {
      this.delegate.render(positionUs, bufferedDurationUs, availableDurationUs, queue, chunks);
   }

   @Override
   public final boolean shouldDropFrame(long time, BufferedRequest source, List queue) {
      return this.delegate.shouldDropFrame(time, source, queue);
   }

   @Override
   public final int getCount() {
      return this.delegate.getCount();
   }

   @Override
   public final int getSampleCount(int index) {
      return this.delegate.getSampleCount(index);
   }

   @Override
   public final int skipTo(long time, List queue) {
      return this.delegate.skipTo(time, queue);
   }

   @Override
   public final boolean isEnded(long time, int index) {
      return this.delegate.isEnded(time, index);
   }

   @Override
   public final boolean isReady(long time, int index) {
      return this.delegate.isReady(time, index);
   }
}
