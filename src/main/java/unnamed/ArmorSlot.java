package unnamed;

/**
 * One of the four armour slots of the player's inventory screen: it holds one piece, and only a
 * piece worn in its place (armorType 0 is the head, 3 the feet).
 */
public class ArmorSlot extends PathStep {
    public SlotContainer container;
    public int armorType;

    public ArmorSlot(SlotContainer container, EntityView inventory, int index, int x, int y, int armorType) {
        super(inventory, index, x, y);
        this.container = container;
        this.armorType = armorType;
    }

    @Override
    public int getCostValue() {
        return 1;
    }

    @Override
    public boolean canVisit(EffectInstance stack) {
        return stack != null && stack.getItem() instanceof ArmorItem armor && armor.armorSlot == this.armorType;
    }
}
