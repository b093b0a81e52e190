/*
 * Implements the sink so that only count updates produce output, throttled through lastLogTime;
 * the tag, name, usage and flush callbacks do nothing.
 */
package unnamed;

public class ThrottledLogger implements Sink2
{
	
	public long lastLogTime;
	public ValueCallable2 registry;
	public ItemCategory category;
	public SaveEntry entry;
	public ServerHolder owner;
	public ProgressTarget target;
	
	public ThrottledLogger(final ServerHolder instance) {
		this.owner = instance;
		// Because the clock starts at construction, a count set within the first second is not
		// logged.
		this.lastLogTime = System.currentTimeMillis();
	}
	
	@Override
	public void addTag(final String s) {
	}
	
	@Override
	public void addName(final String s) {
	}
	
	@Override
	public void addUsage(final String s) {
	}
	
	@Override
	public void flush() {
	}
	
	// Logs the count at most once per second
	@Override
	public void setCount(final int n) {
		if (System.currentTimeMillis() - this.lastLogTime >= 1000L) {
			// Updates inside the window are dropped rather than queued, so the last count before a
			// pause may never appear.
			this.lastLogTime = System.currentTimeMillis();
			ServerHolder.getLogger().info(ClientStrings.STRINGS[528] + n + ClientStrings.STRINGS[529]);
		}
	}
	
}
