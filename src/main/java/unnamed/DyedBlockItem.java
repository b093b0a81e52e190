package unnamed;

/**
 * The item form of a block dyed in the sixteen colours (stained clay and glass, carpet): the damage
 * value is the wool metadata, and the item's key gets that colour's name appended.
 */
public class DyedBlockItem extends AbstractItemFormatter {

    public DyedBlockItem(Block block) {
        super(block);
        this.setIndex(0);
        this.hasVariants = true;
    }

    @Override
    public String buildKey(EffectInstance stack) {
        return super.buildKey(stack) + "." + Descriptors.values()[stack.getDamage() & 15].getName();
    }
}
