/*
 * Registry entry in the general category whose plain stack-size query always answers 1, whatever
 * maxStackSize the constructor got, while the damage-taking overloads answer 20 and 50 for any
 * damage.
 */
package unnamed;

public class StackRegistryEntry extends RegistryEntry {

    public StackRegistryEntry(int id, ResourceLocation location, int maxStackSize) {
        super(id, location, maxStackSize, EntryCategory.GENERAL);
        setUnlocalizedName(LabelStrings.strings[180]);
    }

    @Override
    public int getMaxStackSize() {
        return 1;
    }

    @Override
    public int getMaxStackSize(int damage) {
        return 20;
    }

    @Override
    public int getMaxDamage(int damage) {
        return 50;
    }
}
