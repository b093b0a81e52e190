/*
 * Defines a block built from another block, whose state holds five boolean connection flags and a
 * WireConnection shape. getActualState fills the flags from neighbouring positions through
 * isConnected, and updateShape uses the same test to stretch or narrow the bounding box, which
 * getShape then raises. Only the shape is stored as metadata: getMeta and getStateFromMeta convert
 * it through its id, and addVariants lists one entry per shape. createState registers all six
 * static properties, so they must exist before any instance is built.
 */
package unnamed;

import java.util.List;

public class WireBlockState extends Block
{

    /**
     * The six properties are shared by every instance; north, east and up are created here, and
     * west, south and shape in the static block at the end.
     */
    public static BooleanProperty northProperty = BooleanProperty.create(StringTable5.strings[0x1F3 & 0x25E1]);

    public static NamedEnumMap shapeProperty;

    public static BooleanProperty eastProperty = BooleanProperty
            .create(ClientStrings.STRINGS[0xF99 & 0x6359]);
    public static BooleanProperty southProperty;
    public static BooleanProperty westProperty;
    public StateCache stateCache;
    public static BooleanProperty upProperty = BooleanProperty
            .create(ClientStrings.STRINGS[~0x78A4 & 0x13BE]);

    public ArrayIterator2 neighborCache;

    @Override
    public boolean isSolid() {
        // Evaluates to false, so the block is never reported as solid.
        return (0x200 & 0x650F) != 0;
    }

    @Override
    public String getName() {
        // The translation key joins the base name, a table string, the default shape's name and a
        // second table string.
        return TextHelper
                .translate(this.getBaseName() + ClientStrings.STRINGS[0xB4F & 0x5F]
                        + WireConnection.label.getName() + ClientStrings.STRINGS[0x15CA & ~0x7635]);
    }

    @Override
    public boolean canConnect(final BlockAccess access, final Vector3 pos, final Direction side) {
        // Only the PLANKS_PLACEHOLDER side defers to the parent; every other side evaluates to
        // true.
        return (side == Direction.PLANKS_PLACEHOLDER) ? super.canConnect(access, pos, side)
                : ((0x5083 & ~0x70EE) != 0);
    }

    @Override
    public int getPower(final BlockState state) {
        // Power equals the shape's id, the same value getMeta stores.
        return ((WireConnection) state.getValue(WireBlockState.shapeProperty)).getId();
    }

    @Override
    public AxisAlignedBB getShape(final World4 access, final Vector3 pos, final BlockState state) {
        this.updateShape((BlockAccess) access, pos);
        // Replaces the height set by updateShape with 1.5, so the returned box is taller than one
        // block.
        this.maxY = 1.5 * 1.0;
        return super.getShape(access, pos, state);
    }

    @Override
    public BlockState getActualState(final BlockState state, final BlockAccess access, final Vector3 pos) {
        // north is true only when canHandle rejects the offsetEast position; the other four flags
        // come from isConnected.
        final boolean north = !access.canHandle(pos.offsetEast())
                ? ((0x861 & ~0x4FE6) != 0)
                : ((0x20 & 0x7117) != 0);
        final boolean east = this.isConnected(access, pos.offsetWest());
        final boolean up = this.isConnected(access, pos.offsetNorth());
        final boolean west = this.isConnected(access, pos.offsetDown());
        final boolean south = this.isConnected(access, pos.offsetSouth());
        return state.withProperty(WireBlockState.northProperty, north)
                .withProperty(WireBlockState.eastProperty, east)
                .withProperty(WireBlockState.upProperty, up)
                .withProperty(WireBlockState.westProperty, west)
                .withProperty(WireBlockState.southProperty, south);
    }

    /**
     * True for the same block or a PaneBlock. False for the barrier. Any other block must
     * have a true getWeight(), be a full block and have a value other than NON_CONNECTING_REGION.
     */
    public boolean isConnected(final BlockAccess access, final Vector3 pos) {
        final Block block = access.createLayout(pos).getBlock();
        // The branches run in order, so the barrier check takes precedence over the same-block and
        // pane rules.
        return (block == Blocks.BARRIER) ? ((~0x6DCA & 0x140) != 0)
                : ((block != this && !(block instanceof PaneBlock))
                        ? ((block.value.getWeight()
                                && block.isFullBlock())
                                        ? ((block.value != BaseRegion.NON_CONNECTING_REGION)
                                                ? ((0x2041 & ~0x73FC) != 0)
                                                : ((0x51C & ~0x77BF) != 0))
                                        : ((0x1020 & 0x299E) != 0))
                        : ((0x2087 & 0x11) != 0));
    }

    @Override
    public BlockState getStateFromMeta(final int meta) {
        // Metadata maps back to a shape via fromId; the five flags keep their defaults until
        // getActualState fills them.
        return this.getDefaultState().withProperty(WireBlockState.shapeProperty,
                WireConnection.fromId(meta));
    }

    @Override
    public void updateShape(final BlockAccess access, final Vector3 pos) {
        final boolean east = this.isConnected(access, pos.offsetWest());
        final boolean south = this.isConnected(access, pos.offsetDown());
        final boolean west = this.isConnected(access, pos.offsetSouth());
        final boolean north = this.isConnected(access, pos.offsetNorth());
        // The products give a centred post of about 0.25 to 0.75 on x and z at full height; each
        // connected neighbour pushes one edge out to 0 or 1.
        float x1 = 1.0714285f * 0.23333333f;
        float x2 = 1.1374999f * 0.6593407f;
        float z1 = 0.14705883f * 1.6999999f;
        float z2 = 1.1603774f * 0.64634144f;
        float y = 1.0f;
        if (east) {
            z1 = 0.0f;
        }
        if (south) {
            z2 = 1.0f;
        }
        if (west) {
            x1 = 0.0f;
        }
        if (north) {
            x2 = 1.0f;
        }
        // straight runs along one axis get a lower, narrower shape
        if (east && south && !west && !north) {
            y = 0.7854167f * 1.0344827f;
            x1 = 0.9122807f * 0.34254807f;
            x2 = 0.8172043f * 0.8412829f;
        } else if (!east && !south && west && north) {
            y = 0.09558824f * 8.5f;
            z1 = 0.18965517f * 1.6477273f;
            z2 = 3.7430556f * 0.18367347f;
        }
        // minY is always 0; only the top and the horizontal edges vary.
        this.setBounds(x1, 0.0f, z1, x2, y, z2);
    }

    public WireBlockState(final Block base) {
        super(base.value);
        // Every flag expression evaluates to false, so a fresh state starts unconnected, with the
        // label shape.
        this.setDefaultState(this.blockState.getBaseState()
                .withProperty(WireBlockState.northProperty, (0x1000 & ~0x5FBD) != 0)
                .withProperty(WireBlockState.eastProperty, (~0x7FCF & 0x98A) != 0)
                .withProperty(WireBlockState.upProperty, (~0x7F57 & 0x2140) != 0)
                .withProperty(WireBlockState.westProperty, (0x2005 & ~0x67DF) != 0)
                .withProperty(WireBlockState.southProperty, (0x1073 & 0x6800) != 0)
                .withProperty(WireBlockState.shapeProperty, WireConnection.label));
        this.setRuleSet(base.ruleSet);
        // The divisor multiplies to about 3, so this block gets about a third of the base block's
        // strength.
        this.setStrength(base.strength / (34.0f * 0.0882353f));
        this.setMode(base.mode);
        this.setDropType(DropTypes.STONE_PLACEHOLDER);
    }

    @Override
    public int getMeta(final BlockState state) {
        // Only the shape is persisted; the flags are recomputed from neighbours.
        return ((WireConnection) state.getValue(WireBlockState.shapeProperty)).getId();
    }

    @Override
    public boolean isFullBlock() {
        // Evaluates to false, which also keeps other wire blocks from being counted as full blocks
        // by isConnected.
        return (0x4174 & 0x809) != 0;
    }

    @Override
    public void addVariants(final ActionBase item, final DropTypes tab, final List list) {
        final WireConnection[] values = WireConnection.values();
        final int length = values.length;
        // The index starts at 0, so the list gets one entry per WireConnection value, each with a
        // second argument of 1 and the shape id as the third.
        for (int index = 0xEF0 & ~0x5EF7; index < length; ++index) {
            final WireConnection connection = values[index];
            list.add(new EffectInstance(item, (0x101 & 0x4825), connection.getId()));
        }
    }

    @Override
    public boolean canBeReplaced(final BlockAccess access, final Vector3 pos) {
        // Evaluates to false, so this block is never reported as replaceable.
        return (0x7000 & ~0x711B) != 0;
    }

    @Override
    public StateDefinition createState() {
        // The array has six slots, filled at indices 0 to 5 in the order north, east, up, south,
        // west, shape.
        final Describable[] properties = new Describable[0x266 & 0x80E];
        properties[0x202 & ~0x32F7] = WireBlockState.northProperty;
        properties[0x1121 & 0x6019] = WireBlockState.eastProperty;
        properties[0x80E & ~0x485D] = WireBlockState.upProperty;
        properties[~0x7DF8 & 0x13] = WireBlockState.southProperty;
        properties[~0x3DB3 & 0x1494] = WireBlockState.westProperty;
        properties[0xF47 & 0x400D] = WireBlockState.shapeProperty;
        return new StateDefinition(this, properties);
    }

    static {
        // Runs after the field initializers above, completing all six properties during class
        // initialization, before any constructor can reach createState.
        WireBlockState.westProperty = BooleanProperty
                .create(ClientStrings.STRINGS[~0x7CA0 & 0x433B]);
        WireBlockState.southProperty = BooleanProperty
                .create(ClientStrings.STRINGS[0xB1C & ~0x38E3]);
        WireBlockState.shapeProperty = NamedEnumMap.create(ClientStrings.STRINGS[0x9DB & ~0x3E2D], WireConnection.class);
    }
}
