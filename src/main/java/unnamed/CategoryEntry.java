package unnamed;

/** The extra-loot kinds (digging, fishing, weapon), each filed under its category: TypedNode under the name the registry makes them by. */
public class CategoryEntry extends TypedNode {
    public CategoryEntry(int id, ResourceLocation location, int maxStackSize, EntryCategory category) {
        super(id, location, maxStackSize, category);
    }
}
