// Stands in for kotlinx-coroutines' map operator collector, by kind: each value goes on to the downstream collector.
package unnamed;

public final class MappingCollector implements Collector {
    public final Collector downstream;
    public final int kind;

    public MappingCollector(Collector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }
}
