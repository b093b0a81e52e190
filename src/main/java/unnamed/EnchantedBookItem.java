package unnamed;

/** The enchanted book item, registered in the item list with its stack size; RandomLootFunction does its work. */
public class EnchantedBookItem extends RandomLootFunction {
}
