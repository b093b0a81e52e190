package unnamed;

public class AttributePotion extends Potion {
	public BlockVariantProvider provider;
	public WanderingEntity4 entity;

	@Override
	public void addAttributesModifiersToEntity(AnimatedEntity p_111187_1_, AbstractRegistry2 p_111187_2_,
			int p_111187_3_) {
		// Adds 4 × (amplifier + 1); amplifier 0 adds 4, amplifier 2 adds 12.
		p_111187_1_.setAmount(
				p_111187_1_.getAmount() + (~0x39c3 & 0x85) * (p_111187_3_ + (~0x3dde & 0x284d)));
		super.addAttributesModifiersToEntity(p_111187_1_, p_111187_2_, p_111187_3_);
	}

	public AttributePotion(int p_i1193_1_, ResourceLocation p_i1193_2_, boolean p_i1193_3_, int p_i1193_4_) {
		super(p_i1193_1_, p_i1193_2_, p_i1193_3_, p_i1193_4_);
	}

	@Override
	public void removeAttributesModifiersFromEntity(AnimatedEntity p_111185_1_, AbstractRegistry2 p_111185_2_,
			int p_111185_3_) {
		// Subtracts 4 × (amplifier + 1), exactly undoing the add for the same amplifier, so both
		// calls must get the same amplifier.
		p_111185_1_.setAmount(
				p_111185_1_.getAmount() - (0x6c17 & ~0x7fb3) * (p_111185_3_ + (0x141 & 0x6493)));
		super.removeAttributesModifiersFromEntity(p_111185_1_, p_111185_2_, p_111185_3_);
	}
}
