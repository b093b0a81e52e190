/*
 * Registers an entry whose slot positions follow a fixed linear formula.
 */
package unnamed;

public class IndexedSlot2 extends RegistryEntry {
    public IndexedSlot2(int slot, ResourceLocation name, int size) {
        super(slot, name, size, EntryCategory.BOW);
        this.setUnlocalizedName(ShaderStringTable.strings[0x22fc & ~0x6305]);
    }

    @Override
    public int getSize() {
        return 0x2022 & 0x1642;
    }

    @Override
    public int adjustIndex(int i) {
        return this.scaleIndex(i) + (~0x7fe4 & 0x359);
    }

    @Override
    public int scaleIndex(int i) {
        // Evaluates to 12 + (i - 1) * 20. For i = 3 that is 52, and adjustIndex adds 25 to give
        // 77.
        return (0x3e & ~0x3c73) + (i - (1 & ~0x7e7a)) * (0x3075 & 0x414);
    }
    public Descriptors handle;
}
