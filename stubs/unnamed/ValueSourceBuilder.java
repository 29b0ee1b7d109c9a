// Stand-in for the builder a ValueHolder2 takes its timeline from.
package unnamed;

public final class ValueSourceBuilder {
    public ValueTimeline timeline;
}
