/*
 * Base for a startable load request that keeps its DataSpec, capacity, priority, flags, tag and
 * time window. It wraps the payload source in a CountingDataSource and stamps each request with
 * the next value of a shared counter.
 */
package unnamed;

public abstract class BufferedRequest implements Startable {
	public final CountingDataSource wrapper;
	public final DataSpec source;
	public final int capacity;
	public final RenderState priority;
	public final int flags;
	public final Object tag;
	public final long startTime;
	public final long endTime;
	public final long id;

	public BufferedRequest(DataSource payload, DataSpec source, int capacity, RenderState priority, int flags, Object tag, long startTime, long endTime) {
		wrapper = new CountingDataSource(payload);
		this.source = source;
		this.capacity = capacity;
		this.priority = priority;
		this.flags = flags;
		this.tag = tag;
		this.startTime = startTime;
		this.endTime = endTime;
		// The counter is shared by every request built this way, so ids are handed out in
		// construction order across all subclasses.
		id = LoadRequest.COUNTER.getAndIncrement();
	}
}
