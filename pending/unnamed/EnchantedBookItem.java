package unnamed;

/** The enchanted book item, registered in the item list with its stack size. */
public class EnchantedBookItem extends ActionBase {
}
