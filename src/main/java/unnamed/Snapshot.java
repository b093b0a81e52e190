package unnamed;

/** The music the client wants now: the track to play and the range of ticks to wait between plays. */
public class Snapshot {
    public ResourceLocation source;
    public int delay;
    public int maxDelay;

    public Snapshot(ResourceLocation source, int delay, int maxDelay) {
        this.source = source;
        this.delay = delay;
        this.maxDelay = maxDelay;
    }

    public ResourceLocation getSource() {
        return this.source;
    }

    public int getDelay() {
        return this.delay;
    }

    public int getMaxDelay() {
        return this.maxDelay;
    }
}
