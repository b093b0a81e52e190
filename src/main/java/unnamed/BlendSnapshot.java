package unnamed;

/** A saved blend setting: on or off, and the RGB source and destination factors. */
public class BlendSnapshot {
    public boolean enabled;
    public int srcFactor;
    public int dstFactor;
}
