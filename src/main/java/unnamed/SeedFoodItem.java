package unnamed;

/**
 * Food that is also planted, as the item list names it: the crop block it plants on the soil block;
 * PushMove does the planting.
 */
public class SeedFoodItem extends PushMove {
    public Block crop;
    public Block soil;

    public SeedFoodItem(int amount, float saturation, Block crop, Block soil) {
        super(amount, saturation, crop, soil);
        this.crop = crop;
        this.soil = soil;
    }
}
