package unnamed;

/** The banner's block entity, which the block-entity render dispatcher keys its renderer by. */
public class BannerEntity extends RegisteredType {
    /** Its base colour and its patterns (null for a plain banner). */
    public int baseColor;
    public ListTag patterns;

    /** Takes the base colour and patterns of a banner stack, as the item renderer draws the stack through this entity. */
    public void apply(EffectInstance stack) {
        CompoundTag data = ItemUtil.getBlockData(stack);
        this.baseColor = ItemUtil.getKind(stack);
        this.patterns = data != null && data.hasKey("Patterns", 9) ? data.getList("Patterns", 10) : null;
    }
}
