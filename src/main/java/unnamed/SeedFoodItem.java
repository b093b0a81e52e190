package unnamed;

/** Food that is also planted: the crop block it plants on the soil block. */
public class SeedFoodItem extends FoodItem {
    public Block crop;
    public Block soil;

    public SeedFoodItem(int amount, float saturation, Block crop, Block soil) {
        super(amount, saturation, false);
        this.crop = crop;
        this.soil = soil;
    }
}
