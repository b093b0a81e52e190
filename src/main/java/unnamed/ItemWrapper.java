/*
 * Item built from one ToolTier: the tier supplies its max damage, weight and range, and the range
 * plus a constant becomes the amount of the modifier that the attribute map adds. Using the item
 * starts a use of 72000 from flagsFor. Cobweb and plant-like materials get higher speeds, and
 * hitting or breaking a block with nonzero speed calls item.isBlocked with 1 or 2 respectively.
 */
package unnamed;

import com.google.common.collect.Multimap;

public class ItemWrapper extends ActionBase {

	public ToolTier stack;
	public float durability;
	public EventBus behavior;

	@Override
	public boolean isCompatible(EffectInstance a, EffectInstance b) {
		// Matches when b's getRangeLimit2 equals the tier's kind; otherwise the superclass
		// decides.
		return this.stack.getKind() == b.getRangeLimit2() ? true : super.isCompatible(a, b);
	}

	@Override
	public boolean canMove(EffectInstance item, World4 world, Block block, Vector3 pos, AnimatedEntity entity) {
		// The block's speed is read at this world and position; the method returns true either
		// way.
		if (block.getSpeed(world, pos) != 0.0) {
			item.isBlocked(2, entity);
		}
		return true;
	}

	@Override
	public boolean isBlocked(EffectInstance item, AnimatedEntity target, AnimatedEntity attacker) {
		item.isBlocked(1, attacker);
		return true;
	}

	@Override
	public EffectInstance filter(EffectInstance item, World4 world, Player2 user) {
		user.setItemInUse(item, this.flagsFor(item));
		return item;
	}

	@Override
	public boolean canMove(Block block) {
		return block == Blocks.WEB ? true : false;
	}

	@Override
	public Kind2 isFlagged(EffectInstance item) {
		return Kind2.DEFAULT;
	}

	@Override
	public float getSpeed(EffectInstance item, Block block) {
		if (block == Blocks.WEB) {
			// 0.16666667 × 90 evaluates to 15.0.
			return 0.16666667F * 90.0F;
		} else {
			Material il = block.getMaterial();
			// Plants, vines, coral, leaves and gourds give 1.5 (2.4375 × 0.61538464); every other
			// non-web material gives 1.0.
			return il != Material.PLANTS && il != Material.VINE && il != Material.CORAL
					&& il != Material.LEAVES && il != Material.GOURD
							? 1.0F : 2.4375F * 0.61538464F;
		}
	}
	
	public ItemWrapper(ToolTier source) {
		this.stack = source;
		this.maxCount = 1;
		this.setMaxDamage(source.getBaseWeight());
		this.setCreativeTab(DropTypes.STONE_PLACEHOLDER);
		// 3.0163934 × 1.326087 is 4.0, so a tier with range 2 gives 6.0.
		this.durability = 3.0163934F * 1.326087F + source.getRange();
	}

	@Override
	public int getWeight() {
		return this.stack.getWeight();
	}

	@Override
	public int flagsFor(EffectInstance item) {
		return 72000;
	}

	@Override
	public float getWeight3() {
		return this.stack.getRange();
	}

	@Override
	public boolean isFlagged() {
		return true;
	}

	public String describe() {
		return this.stack.toString();
	}

	@Override
	public Multimap createMultimap() {
		Multimap multimap = super.createMultimap();
		// Adds one modifier under FLAT_KIND's id, with the computed durability as amount and
		// operation 0.
		multimap.put(EntityCodec.FLAT_KIND.getId(), new AttributeModifier(baseUuid,
				BlockBuilder2.SIMPLE[795], this.durability, 0));
		return multimap;
	}
}
