/*
 * Holds five public slot references on top of the ToggleState2 state.
 */
package unnamed;

public class Inventory4 extends ToggleState2
{
    public ChunkGenerator primarySlot;
    public InventorySlot secondarySlot;
    public ToolSlot toolSlot;
    public ArmorSlot armorSlot;
    public OffhandSlot offhandSlot;
}
