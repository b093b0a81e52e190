package unnamed;

/** A seed: the crop block it plants on the soil block. */
public class SeedItem extends ActionBase {
    public Block crop;
    public Block soil;

    public SeedItem(Block crop, Block soil) {
        this.crop = crop;
        this.soil = soil;
    }
}
