package unnamed;

/** The plain book item; the enchanting table offers for it (enchantability 1) and makes it an enchanted book. */
public class BookItem extends ActionBase {
    @Override
    public int getWeight() {
        return 1;
    }
}
