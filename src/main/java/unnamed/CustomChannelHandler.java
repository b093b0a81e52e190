/*
 * A block whose state carries one Axis value in the property held by JsonArrayPacket, defaulting
 * to Y. createState registers that property, and placement sets it to the axis of the side being
 * placed against. getMetaFromState and getStateFromMeta convert it to and from two metadata bits,
 * so the two methods must stay mirror images: X is 4, Z is 8 and Y is 0.
 */
package unnamed;

public class CustomChannelHandler extends AbstractChannelHandler {
    public TextWidthUtil textWidth;
    public MouseButtonEvent clickEvent;

    public WhitelistAddCommand whitelistCommand;

    @Override
    public StateDefinition createState() {
        return new StateDefinition(this, this.JsonArrayPacket);
    }

    @Override
    public EffectInstance createEffect(BlockState state) {
        return new EffectInstance(ActionBase.fromKey(CustomChannelHandler.this), 1, 0);
    }

    @Override
    public int getMetaFromState(BlockState blockstate) {
        // the wall side is kept in bits 2 and 3 of the metadata
        int i = 0;
        // Any value other than X or Z, including Y, leaves i at 0.
        Axis wallSide = (Axis) blockstate.getValue(JsonArrayPacket);
        if (wallSide == Axis.X)
            i |= 0x04;
        else if (wallSide == Axis.Z) {
            i |= 0x08;
        }
        return i;
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        Axis wallside = Axis.Y;
        // Bits outside 0x0C are ignored, and the value 12 falls through to Y; for example meta 13
        // gives 13 & 12 = 12 and decodes as Y.
        int i = meta & 0x0C;
        if (i == 4)
            wallside = Axis.X;
        else if (i == 8) {
            wallside = Axis.Z;
        }
        return this.getDefaultState().withProperty(this.JsonArrayPacket, wallside);
    }

    public CustomChannelHandler() {
        super(Material.GRASS, Tile.DEFAULT_TILE);
        this.setDefaultState(this.getBaseState().withProperty(this.JsonArrayPacket,
                Axis.Y));
        setDropType(DropTypes.STONE_PLACEHOLDER);
    }

    @Override
    public BlockState getStateForPlacement(World4 worldIn, BlockPos pos, BiomeFilter facing, float hitX,
            float hitY, float hitZ, int meta, AnimatedEntity placer) {
        // The superclass state is kept, and only the axis is overwritten with the one taken from
        // facing.
        return super.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer).withProperty(
                this.JsonArrayPacket, facing.getAxis());
    }

}
