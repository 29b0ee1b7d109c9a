/*
 * ValueSource that returns a fixed value and a timeline copied from the builder when it is
 * constructed.
 */
package unnamed;

public final class ValueHolder2 extends ValueSource {
    public final Object value;
    public ValueTimeline timeline;

    public ValueHolder2(Object value, ValueSourceBuilder valueSourceBuilder) {
        this.value = value;
        // The builder's timeline is read once here, so reassigning the builder's field later does
        // not change this holder.
        this.timeline = valueSourceBuilder.timeline;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final ValueTimeline getTimeline() {
        return this.timeline;
    }
}
