package unnamed;

/** A piece of armor: its material, the texture layer it renders with and the slot it is worn in. */
public class ArmorItem extends ActionBase {
    public ArmorMaterial material;
    public int renderIndex;
    public int armorSlot;

    public ArmorItem(ArmorMaterial material, int renderIndex, int armorType) {
        this.material = material;
        this.renderIndex = renderIndex;
        this.armorSlot = armorType;
        // Armor does not stack.
        this.maxCount = 1;
    }
}
