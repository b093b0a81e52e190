package unnamed;

/**
 * A piece of armor as the item list names it: its material, the texture layer it renders with and
 * the slot it is worn in; the armour item EntityTracker2 does its work.
 */
public class ArmorItem extends EntityTracker2 {
    public ArmorMaterial material;
    public int renderIndex;
    public int armorSlot;

    public ArmorItem(ArmorMaterial material, int renderIndex, int armorType) {
        super(TrackerKind.values()[material.ordinal()], renderIndex, armorType);
        this.material = material;
        this.renderIndex = renderIndex;
        this.armorSlot = armorType;
    }
}
