/*
 * A labelled inventory whose names come from a shared string table.
 */
package unnamed;

public class LocalizedLabel extends NbtInventory {

    public KeyIterator tooltip;
    public NamedRange icon;
    public StructurePiece3 piece;
    public EntityFactory2 titleKey;

    @Override
    public String getDisplayName() {
        return DropperStrings.strings[
                0x13a8 & 0xbe9];
    }

    @Override
    public String getLabel() {
        // A custom name, when one is set, overrides the fixed table entry.
        return hasCustomName() ? customName : DropperStrings.strings[
                0x67a7 & 0xbef];
    }
}
