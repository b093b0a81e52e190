package unnamed;

/** The golden apple: a food that is always edible. */
public class GoldenAppleItem extends FoodItem {

    public GoldenAppleItem(int amount, float saturation, boolean persistent) {
        super(amount, saturation, persistent);
        // Both kinds (damage 0 and 1) are listed.
        this.hasVariants = true;
    }
}
