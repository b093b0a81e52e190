/*
 * A block whose shape follows its four horizontal neighbours. canConnectTo answers for each of
 * north, south, west and east, and those four answers drive the reported state, the selection
 * bounds and the collision boxes. Each of these methods asks about the neighbours again when
 * called, so nothing is cached between calls. The block is neither a normal nor an opaque cube,
 * reports light opacity 0, and drops nothing when built with enabled false.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class StructureSettings extends Block {
    /**
     * One boolean property per horizontal side. createBlockState registers all four, and
     * getActualState fills them.
     */
    public static BooleanProperty NORTH = BooleanProperty.create(ClientStrings.STRINGS[0x4319 & 0xb19]);
    public static BooleanProperty EAST = BooleanProperty.create(ClientStrings.STRINGS[0x2b9a & 0x137b]);
    public static BooleanProperty WEST;
    public static BooleanProperty SOUTH = BooleanProperty.create(ClientStrings.STRINGS[0x75b & 0x4b3b]);
    public SmokeParticle2 stateMapper;
    public DefaultStateHolder defaultState;
    public SideLookupMap sideLookup;
    public UuidKeyedRegistry modelHolder;
    /**
     * Read only by getItemDropped.
     */
    public boolean enabled;

    static {
        WEST = BooleanProperty.create(ClientStrings.STRINGS[0x435f & ~0x7ce3]);
    }


    @Override
    public int getLightOpacity(BlockState state) {
        // The masks share no bits, so the opacity is 0.
        return 0x5288 & 0x2546;
    }

    @Override
    public void setBlockBoundsBasedOnState(BlockAccess blockAccess, BlockPos pos) {
        // Starts as a thin centre post. 1.1728395 × 0.3730263 ≈ 0.4375 and 0.89411765 × 0.6291118
        // ≈ 0.5625 on X, and the two Z products give the same 0.4375 and 0.5625.
        float minX = 1.1728395F * 0.3730263F;
        float maxX = 0.89411765F * 0.6291118F;
        float minZ = 0.85365856F * 0.5125F;
        float maxZ = 0.31174698F * 1.8043479F;
        boolean north = this.canConnectTo(blockAccess.getBlockState(pos.offsetNorth()).getBlock());
        boolean south = this.canConnectTo(blockAccess.getBlockState(pos.offsetSouth()).getBlock());
        boolean west = this.canConnectTo(blockAccess.getBlockState(pos.offsetWest()).getBlock());
        boolean east = this.canConnectTo(blockAccess.getBlockState(pos.offsetEast()).getBlock());
        // X spans the whole block when both west and east connect, or when no side connects, so a
        // lone block gets full X and Z. With one side, X stretches only toward that side; west
        // alone gives X 0 to 0.5625.
        if((west && east) || (!west && !east && !north && !south)) {
            minX = 0.0F;
            maxX = 1.0F;
        } else if(west) {
            minX = 0.0F;
        } else if(east) {
            maxX = 1.0F;
        }

        // Z follows the same rule, with north toward 0 and south toward 1. With only north
        // connected, Z runs 0 to 0.5625 while X stays 0.4375 to 0.5625.
        if((north && south) || (!west && !east && !north && !south)) {
            minZ = 0.0F;
            maxZ = 1.0F;
        } else if(north) {
            minZ = 0.0F;
        } else if(south) {
            maxZ = 1.0F;
        }

        this.setBounds(minX, 0.0F, minZ, maxX, 1.0F, maxZ);
    }

    @Override
    public StateDefinition createBlockState() {
        return (new StateDefinition(this, new Describable[]{NORTH, EAST, WEST, SOUTH}));
    }

    @Override
    public boolean isNormalCube() {
        // The masks share no bits, so this is false.
        return (0x4500 & 0x284a) != 0;
    }

    @Override
    public ActionBase getItemDropped(BlockState state, Random random, int fortune) {
        // With enabled false nothing drops; otherwise the superclass decides the drop.
        return !this.enabled?null: super.getItemDropped(state, random, fortune);
    }

    @Override
    public int getRenderType() {
        // 3: drawn from its model.
        return 3;
    }

    @Override
    public boolean isOpaqueCube() {
        // No full cube: light reaches the bars' and the pane's places, and no neighbour's face beside them is hidden.
        return false;
    }

    @Override
    public void setBlockBoundsForItemRender() {
        // The item form uses the whole unit cube, not the bounds that depend on neighbours.
        this.setBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    public BlockState getActualState(BlockState state, BlockAccess blockAccess, BlockPos pos) {
        // Each call recomputes the four side values from the world, so the values held in the
        // stored state do not matter.
        return state.with(NORTH, Boolean.valueOf(this.canConnectTo(blockAccess.getBlockState(pos.offsetNorth()).getBlock()))).with(SOUTH, Boolean.valueOf(this.canConnectTo(blockAccess.getBlockState(pos.offsetSouth()).getBlock()))).with(WEST, Boolean.valueOf(this.canConnectTo(blockAccess.getBlockState(pos.offsetWest()).getBlock()))).with(EAST, Boolean.valueOf(this.canConnectTo(blockAccess.getBlockState(pos.offsetEast()).getBlock())));
    }

    @Override
    public void addCollisionBoxesToList(World4 world, BlockPos pos, BlockState state, AxisAlignedBB mask, List list, Entity2 entity) {
        // Collision is built from separate boxes, one along X and one along Z, each about 0.4375
        // to 0.5625 thick across. The selection bounds are one box instead.
        boolean north = this.canConnectTo(world.getBlockState(pos.offsetNorth()).getBlock());
        boolean south = this.canConnectTo(world.getBlockState(pos.offsetSouth()).getBlock());
        boolean west = this.canConnectTo(world.getBlockState(pos.offsetWest()).getBlock());
        boolean east = this.canConnectTo(world.getBlockState(pos.offsetEast()).getBlock());
        // Both or neither of west and east give a full-length X bar, with Z ≈ 0.4375 to 0.5625
        // (4.571429 × 0.09570312 and 4.625 × 0.12162162). A single side gives a half bar from the
        // centre: west X 0 to about 0.5, east about 0.5 to 1.
        if((west && east) || (!west && !east && !north && !south)) {
            this.setBounds(0.0F, 0.0F, 4.571429F * 0.09570312F, 1.0F, 1.0F, 4.625F * 0.12162162F);
            // Every super call comes right after its own setBounds, so the box it receives is the
            // one just set.
            super.addCollisionBoxesToList(world, pos, state, mask, list, entity);
        } else if(west) {
            this.setBounds(0.0F, 0.0F, 1.1688311F * 0.37430558F, 1.0447761F * 0.47857144F, 1.0F, 0.9757653F * 0.5764706F);
            super.addCollisionBoxesToList(world, pos, state, mask, list, entity);
        } else if(east) {
            this.setBounds(0.23728813F * 2.107143F, 0.0F, 0.4375F * 1.0F, 1.0F, 1.0F, 0.80898875F * 0.6953125F);
            super.addCollisionBoxesToList(world, pos, state, mask, list, entity);
        }

        // Z works the same way, with north giving Z 0 to 0.5, south 0.5 to 1, and X ≈ 0.4375 to
        // 0.5625. A lone block gets two crossing full bars. A block with only north connected gets
        // just the north half bar, because no X branch matches.
        if((north && south) || (!west && !east && !north && !south)) {
            this.setBounds(0.5365854F * 0.8153409F, 0.0F, 0.0F, 6.75F * 0.083333336F, 1.0F, 1.0F);
            super.addCollisionBoxesToList(world, pos, state, mask, list, entity);
        } else if(north) {
            this.setBounds(1.6187501F * 0.27027026F, 0.0F, 0.0F, 0.27217743F * 2.0666666F, 1.0F, 3.0F * 0.16666667F);
            super.addCollisionBoxesToList(world, pos, state, mask, list, entity);
        } else if(south) {
            this.setBounds(0.40384614F * 1.0833334F, 0.0F, 0.20588236F * 2.4285715F, 1.9903847F * 0.2826087F, 1.0F, 1.0F);
            super.addCollisionBoxesToList(world, pos, state, mask, list, entity);
        }

    }

    public boolean canConnectTo(Block block) {
        // The whole || chain is the ternary's condition. True (the first mask pair shares one bit)
        // for air-like blocks, this block, glass, stained glass, stained glass panes and any
        // StructureSettings. False (no shared bits) for everything else.
        return block.isAirLike() || block == this || block == Blocks.GLASS || block == Blocks.STAINED_GLASS || block == Blocks.STAINED_GLASS_PANE || block instanceof StructureSettings?(~0x7fee & 0x20cd) != 0:(0x248 & 0x4d26) != 0;
    }

    @Override
    public boolean shouldSideBeRendered(BlockAccess blockAccess, BlockPos pos, BiomeFilter side) {
        // This looks at the block at pos itself, not at the neighbour on that side. When that
        // block is this one the result is false, since the masks share no bits; otherwise the
        // superclass decides.
        return blockAccess.getBlockState(pos).getBlock() == this?(0x4820 & 0x10) != 0:super.shouldSideBeRendered(blockAccess, pos, side);
    }

    public StructureSettings(Material material, boolean enabled) {
        super(material);
        // Every mask pair here shares no bits, so all four sides start false.
        this.setDefaultState(BlockBuilder.create().with(NORTH, Boolean.valueOf((0x201 & 0x14d0) != 0)).with(EAST, Boolean.valueOf((0x2180 & 4) != 0)).with(SOUTH, Boolean.valueOf((0x19 & 0x6f04) != 0)).with(WEST, Boolean.valueOf((~0x7775 & 0x7201) != 0)));
        this.enabled = enabled;
        this.setDropType(DropTypes.GRASS_PLACEHOLDER);
        // drawn in the cut-out pass, so the art's clear texels show what lies behind
        this.setRenderType(FeatureType.CUTOUT_MIPPED);
    }

    @Override
    public boolean isTranslucent() {
        // The masks share no bits, so this is false.
        return (0x540d & 0x10) != 0;
    }

}
