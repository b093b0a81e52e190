package unnamed;

/** The pumpkin and melon stems, which the custom colours tint by their metadata. */
public class StemBlock extends Block {
    public StemBlock() {
        super(Material.PLANTS);
    }
}
