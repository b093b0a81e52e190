/*
 * Defines a block whose state combines two properties, a location and a variant, and converts that
 * state to and from integer metadata, a tile and items. getStateFromMeta and getMetaFromState
 * encode the same pair of properties. getDamageValue, createItem and addSubItems carry only the
 * location's mask, so the variant does not reach the item. The constructor sets every new block's
 * default state to FIRST with NONE.
 */
package unnamed;

import java.util.List;

import net.minecraft.realms.RealmsMth;

public class ShapedBlock3 extends AbstractCarverFeature {

	/**
	 * VARIANT below aliases this same object, so both names refer to one property.
	 */
	public static NamedEnumMap propertyKey = 
			NamedEnumMap.of(ClientStrings.STRINGS[0x11d2 & 0x21f3], Location.class, new ThresholdPredicate2());
	/** The location under the name the tree generators read it by. */
	public static NamedEnumMap VARIANT = propertyKey;
	/** The axis, the log base's property, kept in bits 2 and 3 of the metadata. */
	public static NamedEnumMap KeyValueEntry = carverMap;
	
	public TaskEntry sourceTable;
	public RealmsMth realmsMth;
	public PlayerModel2 holder;
	public BindCommand parentBlock;
	
	public ShapedBlock3() {
		this.setDefaultState(BlockBuilder.create()
				.with(propertyKey, Location.FIRST)
				.with(KeyValueEntry, Variant.NONE));
	}
	
	/**
	 * The low two bits pick the location, bits 2 and 3 the variant.
	 */
	@Override
	public BlockState getStateFromMeta(int i) {
		// The location index is masked out of the metadata and reduced modulo a constant before
		// Location.fromIndex is called.
		BlockState currentState = this.getDefaultState().with(propertyKey,
				Location.fromIndex((i & (~0x3fec & 0x40f)) % (~0x3bbb & 0x1805)));
		BlockState subfeatureState;
		// Only the masked values 0, 4 and 8 name a specific variant; any other result, such as
		// both variant bits being set, falls through to FULL.
		switch (i & (0x448c & 0xa4c)) {
			case 0:
				subfeatureState = currentState.with(KeyValueEntry, Variant.NONE);
				break;
			case 4:
				subfeatureState = currentState.with(KeyValueEntry, Variant.SMALL);
				break;
			case 8:
				subfeatureState = currentState.with(KeyValueEntry, Variant.LARGE);
				break;
			default:
				subfeatureState = currentState.with(KeyValueEntry, Variant.FULL);
				break;
		}

		return subfeatureState;
	}
	
	@Override
	public int getMetaFromState(BlockState state) {
		Location location = (Location)state.get(propertyKey);
		// Meta starts from a constant combined with the location's mask, and the variant's bits
		// are OR'd in after it.
		int meta = (0x21c0 & 0x102a) | location.getMask();
		Variant variant = (Variant)state.get(KeyValueEntry);
		// The variant is read through EnumSwitchMaps.firstOrdinalMap, so the case labels are that
		// map's values rather than raw ordinals; a value other than 1, 2 or 3 adds no bits.
		switch(EnumSwitchMaps.firstOrdinalMap[variant.ordinal()]) {
			case 1:
				meta |= ~0x25f1 & 0x14;
				break;
			case 2:
				meta |= 0x20d & 0xaa;
				break;
			case 3:
				meta |= ~0x6ef3 & 0x2c7c;
				break;
		}
		
		return meta;
	}
	
	@Override
	public int getDamageValue(BlockState state) {
		return ((Location)state.get(propertyKey)).getMask();
	}
	
	@Override
	public Tile resolveState(BlockState state) {
		Location location = (Location)state.get(propertyKey);
		// Only a variant that the same table maps to 4 uses the location's own tile. Every other
		// variant picks a tile by location through the second map, with SECOND's tile as the
		// fallback.
		switch(EnumSwitchMaps.firstOrdinalMap[((Variant)state.get(KeyValueEntry)).ordinal()]) {
			case 4:
				return location.getTile();
			default:
				switch(EnumSwitchMaps.secondOrdinalMap[location.ordinal()]) {
					case 2:
						return Location.FIFTH.getTile();
					case 3:
						return Tile.CARVED_TILE;
					case 4:
						return Location.SECOND.getTile();
					default:
						return Location.SECOND.getTile();
				}
		}
	}
	
	@Override
	public StateDefinition createStateDefinition() {
		// Lists both properties that the other methods read with state.get.
		return new StateDefinition(this, new Describable[] {propertyKey, KeyValueEntry});
	}
	
	@Override
	public EffectInstance createItem(BlockState state) {
		return new EffectInstance(ActionBase.fromKey(this), (0x4091 & ~0x68f2), ((Location)state.get(propertyKey)).getMask());
	}
	
	@Override
	public void addSubItems(ActionBase item, CreativeTab tab, List list) {
		// Adds one entry per location from FIRST through FOURTH; FIFTH has no sub-item here.
		list.add(new EffectInstance(item, ~0x75fe & 0x60e3, Location.FIRST.getMask()));
		list.add(new EffectInstance(item, 0x281 & ~0x27ac, Location.SECOND.getMask()));
		list.add(new EffectInstance(item, 1 & 0x301, Location.THIRD.getMask()));
		list.add(new EffectInstance(item, 0x4401 & 0x3283, Location.FOURTH.getMask()));
	}
}
