package unnamed;

/** A bowl of soup: food that does not stack. */
public class SoupItem extends FoodItem {

    public SoupItem(int amount) {
        super(amount, false);
        this.maxCount = 1;
    }
}
