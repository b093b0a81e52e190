/*
 * Defines a clay-material block whose states carry one PropertyValue2 variant under kindKey. The
 * variant's id links the forms: getKindById turns an id into a state, while getKindCount and
 * getPlacementCount read the id back. collectInto lists one entry per variant, and createEffect
 * picks the block's yield from the variant. spawnCreature spawns a creature only when a game rule
 * allows it.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class EntityKind extends Block {

	/**
	 * Shared by every instance; createContainer registers it, and all state reads and writes go
	 * through it.
	 */
	public static NamedEnumMap kindKey = NamedEnumMap.of(ClientStrings.STRINGS[~0x4c0c & 0x5d2], PropertyValue2.class);

	@Override
	public int getWeight(Random rand)
	{
		return 0xa08 & 0x134;
	}

	public static boolean isSolidKind(BlockState state)
	{
		Block block = state.getBlock();
		// True only for the default-variant stone state, cobblestone or stone brick; every other state gives
		// false.
		return state != StringTable3.COBBLE.getDefaultState().with(CreativeTabItems.metaMap,
				Channel2.PRIMARY) && block != StringTable3.COBBLESTONE && block != StringTable3.stonebrick
						? (~0x7fed & 0x11e1) != 0 : (0x3421 & 0x819) != 0;
	}

	@Override
	public StateDefinition createContainer()
	{
		Describable[] properties = new Describable[0x189 & 0x2001];
		properties[0x4051 & 0x280] = kindKey;
		return new StateDefinition(this, properties);
	}

	@Override
	public BlockState getKindById(int id)
	{
		// Pairs with getKindCount, which reads the id back out of a state.
		return getDefaultState().with(kindKey, PropertyValue2.fromId(id));
	}

	@Override
	public int getKindCount(BlockState state)
	{
		return ((PropertyValue2) state.get(kindKey)).getId();
	}

	public EntityKind()
	{
		super(Material.CLAY);
		// The default state carries VALUE_DEFAULT, and getKindById builds its states from that
		// default.
		setCreateFactory(this.getBaseState().with(kindKey, PropertyValue2.VALUE_DEFAULT));
		setWeight(0.0F);
		setDropType(DropTypes.DEFAULT);
	}

	@Override
	public EffectInstance createEffect(BlockState state)
	{
		// A1 drops cobblestone and A2 stone brick; AX, BX and CX drop stone brick tagged with an item id; any
		// other value drops stone.
		switch ((PropertyValue2) state.get(kindKey)) {
		case A1:
			return new EffectInstance(StringTable3.COBBLESTONE);
		case A2:
			return new EffectInstance(StringTable3.stonebrick);
		case AX:
			return new EffectInstance(StringTable3.stonebrick, 0x389 & ~0x7bae, Materials.ITEM_A.getId());
		case BX:
			return new EffectInstance(StringTable3.stonebrick, 0x149 & 7, Materials.ITEM_B.getId());
		case CX:
			return new EffectInstance(StringTable3.stonebrick, 0x841 & ~0x5ed4, Materials.ITEM_C.getId());
		default:
			return new EffectInstance(StringTable3.COBBLE);
		}
	}

	@Override
	public void spawnCreature(World4 world, Vector3 pos, BlockState state, float fallDistance, int fortune)
	{
		// Nothing spawns when world.isRemote is set or the game rule is off.
		if (!world.isRemote && world.getGameRules().getBoolean(BlockStrings.STRINGS[0x1a7b & 0x279])) {
			CreatureEntity creature = new CreatureEntity(world);
			creature.moveTo(pos.getX() + 0.4224137931034483 * 1.183673469387755, pos.getY(),
					pos.getZ() + 0.5408163265306123 * 0.9245283018867924, 0.0F, 0.0F);
			world.spawnEntity(creature);
			// finalizeSpawn is called only after spawnEntity has added the creature to the world.
			creature.finalizeSpawn();
		}
	}

	@Override
	public int getPlacementCount(World4 world, Vector3 pos)
	{
		BlockState state = world.getBlockState(pos);
		// Reads the block actually at pos rather than assuming this one, so that block's
		// getKindCount answers.
		return state.getBlock().getKindCount(state);
	}

	@Override
	public void collectInto(ActionBase item, DropTypes dropType, List list)
	{
		PropertyValue2[] kinds = PropertyValue2.values();
		int length = kinds.length;

		// Adds one entry per PropertyValue2 value, in declaration order, each tagged with that
		// value's id.
		for (int i = 0x982 & 0x10; i < length; i++) {
			PropertyValue2 kind = kinds[i];
			list.add(new EffectInstance(item, 0xc1 & ~0x7fc6, kind.getId()));
		}
	}

	/** Makes the state the block's default. */
	public void setCreateFactory(BlockState state)
	{
		this.setDefaultState(state);
	}
}
