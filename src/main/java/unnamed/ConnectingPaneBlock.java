/*
 * Defines a thin pane block whose centre post links to neighbours on four sides, with each link
 * decided by isFaceConnected. getActualState turns those tests into four boolean properties.
 * updateState stretches the 0.375–0.625 post outline toward each linked side at height 1.
 * addCollisionBoxes adds up to two 1.5-high boxes, then leaves the bounds at the combined outline.
 */
package unnamed;

import java.util.List;

public class ConnectingPaneBlock extends Block
{
    /**
     * The four property names come from the shared client string table; createBlockState registers
     * all four, and the constructor's default state sets each to false.
     */
    public static BooleanProperty northProperty = BooleanProperty.create(ClientStrings.STRINGS[0x319]);
    public static BooleanProperty southProperty = BooleanProperty.create(ClientStrings.STRINGS[0x31a]);
    public static BooleanProperty eastProperty = BooleanProperty.create(ClientStrings.STRINGS[0x31b]);
    public static BooleanProperty westProperty = BooleanProperty.create(ClientStrings.STRINGS[0x31c]);
    public Player2 renderState;
    public PlayerEntity command;

    public ConnectingPaneBlock(Material registry)
    {
        // Passes the material's own getMaterial() result as the second constructor argument.
        this(registry, registry.getMaterial());
    }

    @Override
    public boolean isSolidCube()
    {
        return false;
    }

    @Override
    public boolean canConnect(BlockAccess access, BlockPos pos, BiomeFilter face)
    {
        // A nonzero constant is compared with zero, so this overload answers true for every
        // position and face.
        return 0x9a7 != 0;
    }

    @Override
    public void addCollisionBoxes(World4 world, BlockPos pos, BlockState state, AxisAlignedBB box, List list, Entity2 entity)
    {
        // Cast once so the same neighbour test serves both the world and plain block access.
        // The arms this code calls west and east run along Z, so they join the north and south neighbours.
        boolean connectedWest = isFaceConnected((BlockAccess)world, pos.offsetNorth());
        boolean connectedEast = isFaceConnected((BlockAccess)world, pos.offsetSouth());
        boolean connectedNorth = isFaceConnected((BlockAccess)world, pos.offsetWest());
        boolean connectedSouth = isFaceConnected((BlockAccess)world, pos.offsetEast());
        // These products give 0.375 and 0.625 on X and again on Z, a centred post a quarter block
        // wide.
        float minX = 0.9852941F * 0.38059703F;
        float maxX = 8.0F * 0.078125F;
        float minZ = 21.375F * 0.01754386F;
        float maxZ = 18.0F * 0.034722224F;

        if (connectedWest)
        {
            minZ = 0.0F;
        }

        if (connectedEast)
        {
            maxZ = 1.0F;
        }

        if (connectedWest || connectedEast)
        {
            // The Z-run box is 1.5 high, taller than the block; for example, with only the north
            // neighbour linked it spans x 0.375–0.625 and z 0–0.625.
            setFaceBounds(minX, 0.0F, minZ, maxX, 0.5368421F * 2.7941177F, maxZ);
            super.addCollisionBoxes(world, pos, state, box, list, entity);
        }

        float innerMinZ = 0.33064517F * 1.1341463F;
        float innerMaxZ = 1.2222222F * 0.5113636F;

        if (connectedNorth)
        {
            minX = 0.0F;
        }

        if (connectedSouth)
        {
            maxX = 1.0F;
        }

        // Also taken when neither Z neighbour links, so a lone pane still gets a 0.375–0.625
        // square post; with Z links but no X link, this box is skipped.
        if (connectedNorth || connectedSouth || !connectedWest && !connectedEast)
        {
            setFaceBounds(minX, 0.0F, innerMinZ, maxX, 0.5777778F * 2.5961537F, innerMaxZ);
            super.addCollisionBoxes(world, pos, state, box, list, entity);
        }

        if (connectedWest)
        {
            innerMinZ = 0.0F;
        }

        if (connectedEast)
        {
            innerMaxZ = 1.0F;
        }

        // Once the boxes are added, leaves the block bounds at the full-height union of both arms,
        // with no further super call.
        setFaceBounds(minX, 0.0F, innerMinZ, maxX, 1.0F, innerMaxZ);
    }

    @Override
    public BlockState getActualState(BlockState state, BlockAccess access, BlockPos pos)
    {
        // The connection flags are not kept in the stored state; each call recomputes them from
        // the neighbours through isFaceConnected.
        return state.withProperty(northProperty, Boolean.valueOf(isFaceConnected(access, pos.offsetWest()))).withProperty(southProperty, Boolean.valueOf(isFaceConnected(access, pos.offsetSouth()))).withProperty(eastProperty, Boolean.valueOf(isFaceConnected(access, pos.offsetEast()))).withProperty(westProperty, Boolean.valueOf(isFaceConnected(access, pos.offsetNorth())));
    }

    @Override
    public boolean canConnect(BlockAccess access, BlockPos pos)
    {
        return false;
    }

    @Override
    public boolean canPlace(World4 world, BlockPos pos, BlockState state, Player2 player, BiomeFilter face, float hitX, float hitY, float hitZ)
    {
        // The client side reports true without acting; the server returns whatever
        // ActivationHandler.handleActivation decides.
        return world.isClientSide ? 0x4203 != 0 : ActivationHandler.handleActivation(player, world, pos);
    }

    public ConnectingPaneBlock(Material registry, Tile tile)
    {
        super(registry, tile);
        setDefaultState(this.getBaseState().withProperty(northProperty, Boolean.valueOf(false)).withProperty(southProperty, Boolean.valueOf(false)).withProperty(eastProperty, Boolean.valueOf(false)).withProperty(westProperty, Boolean.valueOf(false)));
        setAcceptedBlocks(DropTypes.DEFAULT);
    }

    @Override
    public int getLightOpacity(BlockState state)
    {
        return 0;
    }

    @Override
    public void updateState(BlockAccess access, BlockPos pos)
    {
        // As in the collision: the arms called west and east run along Z (the north and south neighbours).
        boolean connectedWest = isFaceConnected(access, pos.offsetNorth());
        boolean connectedEast = isFaceConnected(access, pos.offsetSouth());
        boolean connectedNorth = isFaceConnected(access, pos.offsetWest());
        boolean connectedSouth = isFaceConnected(access, pos.offsetEast());
        float minX = 0.19387755F * 1.9342105F;
        float maxX = 1.0142857F * 0.6161972F;
        float minZ = 0.33333334F * 1.125F;
        float maxZ = 2.5F * 0.25F;

        if (connectedWest)
        {
            minZ = 0.0F;
        }

        if (connectedEast)
        {
            maxZ = 1.0F;
        }

        if (connectedNorth)
        {
            minX = 0.0F;
        }

        if (connectedSouth)
        {
            maxX = 1.0F;
        }

        // The outline is always 1 high; for example, with the east and west neighbours linked it
        // spans x 0–1 and z 0.375–0.625.
        setFaceBounds(minX, 0.0F, minZ, maxX, 1.0F, maxZ);
    }

    @Override
    public StateDefinition createBlockState()
    {
        return new StateDefinition(this, new Describable[] {northProperty, southProperty, westProperty, eastProperty});
    }

    /**
     * Whether this block connects to the block at the given position
     */
    public boolean isFaceConnected(BlockAccess access, BlockPos pos)
    {
        Block block = access.getBlockState(pos).getBlock();

        // Checked first, so an empty position never reaches the material tests.
        if (block == BlockSideType.NONE)
        {
            return false;
        }
        else
        {
            // Links to a ConnectingPaneBlock of the same material, to any PaneBlock, or to an
            // opaque full cube whose material is not GOURD; a pane of another material links only
            // if it passes that last test.
            return block instanceof ConnectingPaneBlock && block.material == this.material || block instanceof PaneBlock ? true : block.material.isOpaque() && block.isFullCube() ? block.material != Material.GOURD ? true : false : false;
        }
    }

    @Override
    public boolean isFullCube()
    {
        return false;
    }
}
