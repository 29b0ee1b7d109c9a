// Stand-in for Media3's AnalyticsListener.EventTime: the media period an event belongs to.
package unnamed;

public final class Token {
    public final TimelineHolder period;

    public Token(TimelineHolder period) {
        this.period = period;
    }
}
