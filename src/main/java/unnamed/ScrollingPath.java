package unnamed;

/** The absorption potion, registered with the other potions; it has no effect of its own beyond Potion's. */
public class ScrollingPath extends Potion {
    public ScrollingPath(int id, ResourceLocation key, boolean beneficial, int color) {
        super(id, key, beneficial, color);
    }
}
