package unnamed;

/** The lily pad's item form, placed on water. */
public class LilyPadItem extends AbstractItemFormatter {

    public LilyPadItem(Block block) {
        super(block);
    }
}
