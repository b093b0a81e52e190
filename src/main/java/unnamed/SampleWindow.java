/*
 * Records samples in three parallel deques: the nanoTime of arrival, the value, and
 * SampleSource.current. All three are trimmed together to the newest 1000.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

public class SampleWindow
{
	public Deque timestamps;
	public Deque values;
	public Deque sources;
	
	public StateHolder state;
	public CommandEntry command;
	public PathNodeList pathNodeList;
	public ClickTimings clickTimings;
	public TickLimiter tickLimiter;

	
    public void addSample(final long sample)
    {
        // nanoTime has no fixed origin, so these timestamps are only useful for differences
        // between samples.
        this.timestamps.add(System.nanoTime());
        this.values.add(sample);
        this.sources.add(SampleSource.current);
        // keep only the newest 1000 samples
        while (this.timestamps.size() > 1000)
        {
            // All three deques are trimmed in step, so one position refers to the same sample in
            // each; for example, the 1001st add drops the oldest entry from each.
            this.timestamps.removeFirst();
            this.values.removeFirst();
            this.sources.removeFirst();
        }
    }
	
	public SampleWindow()
	{
	        this.timestamps = new ArrayDeque();
	        this.values = new ArrayDeque();
	        this.sources = new ArrayDeque();
	}
}
