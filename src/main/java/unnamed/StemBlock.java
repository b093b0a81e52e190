package unnamed;

/** The pumpkin and melon stems (RangeTag), which the custom colours tint by their metadata. */
public interface StemBlock {
}
