/*
 * Builds a block whose state pairs a Location value with, for shapes that are not small, a
 * connection flag, and converts that state to and from a single metadata number. The Location's
 * meta fills the low three bits and bit 8 marks CONNECTED. createSpec and the constructor add
 * connectionProperty only when isSmallShape is false, and the meta conversions follow the same
 * rule. Stack damage and sub-items use the Location meta alone.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public abstract class AbstractModifierType extends AbstractConnectingBlock
{
    public static NamedEnumMap locationMap = NamedEnumMap.create(ClientStrings.STRINGS[466], Location.class);

    public AbstractModifierType()
    {
        super(Material.LOG);
		BlockState iblockstate1 = this.stateDefinition.getBaseState();

        // connectionProperty is part of the state definition only for non-small shapes (see
        // createSpec), so it may be given a value only then.
        if (!this.isSmallShape())
        {
            iblockstate1 = iblockstate1.withProperty(connectionProperty, ConnectionType.NOT_CONNECTED);
        }

        this.setDefaultState(iblockstate1.withProperty(locationMap, Location.DEFAULT));
        this.setDropType(DropTypes.STONE_PLACEHOLDER);
    }

    @Override
	public int getMetaFromState(BlockState state)
    {
        int i = 0;
        i = i | ((Location)state.get(locationMap)).getMeta();

        // Bit 8 is kept free for the connection flag, so encoding and decoding round-trip only
        // while every Location meta fits in the low three bits.
        if (!this.isSmallShape() && state.get(connectionProperty) == ConnectionType.CONNECTED)
        {
            i |= 8;
        }

        return i;
    }

    @Override
	public String getVariantName(int meta)
    {
        return super.getBaseName() + ClientStrings.STRINGS[79] + Location.fromId(meta).getName();
    }

    @Override
	public ActionBase pickEntry(BlockState state, Random rand, int fortune)
    {
        return ActionBase.fromName(StringTable3.ENTRY_NAME);
    }

    @Override
    public Describable getShapeBlock()
    {
        return locationMap;
    }

    @Override
	public ActionBase lookupEntry(World4 world, Vector3 pos)
    {
        return ActionBase.fromName(StringTable3.ENTRY_NAME);
    }

    @Override
	public BlockState getStateFromMeta(int meta)
    {
		// The low three bits choose the Location and bit 8 the connection: meta 13 (8 | 5) gives
		// Location.fromId(5) and, for a non-small shape, CONNECTED.
		BlockState state = this.getDefaultState().withProperty(locationMap, Location.fromId(meta & 7));

        if (!this.isSmallShape())
        {
            if ((meta & 8) == 0)
            {
                state = state.withProperty(connectionProperty, ConnectionType.NOT_CONNECTED);
            }
            else
            {
                state = state.withProperty(connectionProperty, ConnectionType.CONNECTED);
            }
        }

        return state;
    }

    @Override
	public Tile getTile(BlockState state)
    {
        return ((Location)state.get(locationMap)).getTile();
    }

    @Override
    public StateDefinition createSpec()
    {
        // Small shapes leave connectionProperty out of the definition, so the other methods test
        // isSmallShape before touching it.
        return this.isSmallShape() ? new StateDefinition(this, new Describable[] {locationMap}) : new StateDefinition(this, new Describable[] {connectionProperty, locationMap});
    }

    @Override
	public void addSubItems(ActionBase itemIn, DropTypes tab, List subItems)
    {
        // The hidden entry gets no sub-items. Any other item gets one stack per Location value,
        // with that Location's meta as its damage.
        if (itemIn != ActionBase.fromName(StringTable3.HIDDEN_ENTRY_NAME))
        {
			Location[] types = Location.values();
			int i = types.length;

			for (int j = 0; j < i; ++j)
            {
				Location type = types[j];
                subItems.add(new EffectInstance(itemIn, 1, type.getMeta()));
            }
        }
    }

    @Override
    public Object createStack(EffectInstance stack)
    {
        // Uses the same three-bit mask as getStateFromMeta, so a damage value of 13 still maps to
        // Location.fromId(5).
        return Location.fromId(stack.getDamage() & 7);
    }

    @Override
	public int getMeta(BlockState state)
    {
        return ((Location)state.get(locationMap)).getMeta();
    }
}
