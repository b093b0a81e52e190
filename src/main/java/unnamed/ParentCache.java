/*
 * Defines a block whose height and behaviour follow a shape property that concrete subclasses
 * supply through getDescribable. Its bounds are 0.125 tall, or 0.625 when the shape is ascending,
 * and updateShape refreshes them before each ray trace. On the server, updateTick runs the state
 * through a PowerCalculator in computePower. When notifyNeighbors is set, it then passes the
 * result to handleNeighborUpdate, which drops and removes the block once its support is gone. The
 * block has no collision box, is not opaque and provides no power.
 */
package unnamed;

public abstract class ParentCache extends Block {
    public CuboidRenderer powerSource;
    public PieceFactory material;
    
    @Override
    public void updateShape(BlockAccess access, BlockPos pos) {
        BlockState state = access.getBlockState(pos);
        // Only a state of this very block is read; any other block at pos leaves shape null, so it
        // gets the flat height below.
        RailShape shape = state.getBlock() == this ? (RailShape)state.getProperty(this.getPowerProperty()) : null;
        if (shape != null && shape.isAscending()) {
            // 0.8384146 × 0.74545455 works out to 0.625, the height used for an ascending shape.
            this.setBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.8384146F * 0.74545455F, 1.0F);
        }
        else {
            // 9.5 × 0.013157895 is 0.125, the flat height, the same one the constructor sets.
            this.setBounds(0.0F, 0.0F, 0.0F, 1.0F, 9.5F * 0.013157895F, 1.0F);
        }
    }
    
    @Override
    public int getTickRate() {
        // Every set bit of 0x6143 is also set in 0x7b57, so the mask clears them all and the rate
        // is 0.
        return 0x6143 & ~0x7b57;
    }
    
    @Override
    public AxisAlignedBB getCollisionBox(final World4 world, final BlockPos pos, final BlockState state) {
        // Returning null leaves the block with nothing to collide with.
        return null;
    }
    
    @Override
    public boolean canProvidePower() {
        // 0x6284 shares no bit with 0x19, so this is always false.
        return (0x6284 & 0x19) != 0;
    }
    
    @Override
    public boolean canStay(final World4 world, final BlockPos pos) {
        // Staying needs a solid block at the position above, the same test handleNeighborUpdate
        // repeats.
        return World4.isSolidAt(world, pos.offsetUp());
    }
    
    /**
     * Does nothing in this class; handleNeighborUpdate calls it only when the block keeps its
     * support.
     */
    public void onNeighborNotify(final World4 world, final BlockPos pos, final BlockState state, final Block neighor) {
    }
    
    public BlockState computePower(final World4 world, final BlockPos pos, final BlockState state, final boolean flag) {
        // The client side returns the state unchanged. The server feeds the world's power input at
        // pos and the flag into a PowerCalculator and returns its result.
        return world.clientSide ? state : new PowerCalculator(this, world, pos, state).setPowered(world.getPowerInput(pos), flag).getResult();
    }
    
    public static boolean isPowered(final World4 world, final BlockPos pos) {
        // Because of isPlateBlock, this is true only where one of the four EXCLUDED blocks stands.
        return isPlateBlock(world.getBlockState(pos));
    }

    /** The same test at a Vector3, as the minecart asks it; a world is also a block view, so this form picks it out from the block's own isPowered. */
    public static boolean isPowered(final World4 world, final Vector3 pos) {
        return isPowered(world, (BlockPos) pos);
    }
    
    @Override
    public void updateTick(final World4 world, final BlockPos pos, final BlockState state) {
        if (!world.clientSide) {
            // 0x320f and 0x101 share bit 0x1, so the flag is always true.
            final boolean nowPowered = (0x320f & 0x101) != 0;
            final BlockState newState = this.computePower(world, pos, state, nowPowered);
            // The support check sees the state computePower returned, not the one passed in.
            if (this.notifyNeighbors) {
                this.handleNeighborUpdate(world, pos, newState, this);
            }
        }
    }
    
    /** A rail just placed takes its shape from the rails around it, the step its updateTick above does. */
    @Override
    public void onBlockAdded(final World4 world, final Vector3 pos) {
        this.updateTick(world, pos, world.getBlockState(pos));
    }
    
    public ParentCache(final boolean notifyNeighbors) {
        super(Material.CIRCUITS);
        this.notifyNeighbors = notifyNeighbors;
        // 1.3863636 × 0.09016394 is 0.125, so a new block starts at the flat height.
        this.setBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.3863636F * 0.09016394F, 1.0F);
        this.setSoundType(BlockSound.STONE);
    }
    
    @Override
    public FeatureType getRenderLayer() {
        return FeatureType.CUTOUT;
    }
    
    @Override
    public void handleNeighborUpdate(final World4 world, final BlockPos pos, final BlockState state, final Block neighbor) {
        if (!world.clientSide) {
            final RailShape pressurePlateType = (RailShape)state.getProperty(this.getPowerProperty());
            // non-zero once the block has lost the support it rests on
            int justRemoved = ~0x15fd & 0x408;
            // A missing solid block above is enough on its own to remove this one; the checks
            // below only add a second cause.
            if (!World4.isSolidAt(world, pos.offsetUp())) {
                justRemoved = 0x8e1 & 0x430d;
            }
            // Only the side an ascending shape rises toward must stay solid. The else-if chain
            // tests just the one matching shape, and a flat shape skips all four. Every non-zero
            // value set here is 1.
            if (pressurePlateType == RailShape.ASCENDING_NORTH && !World4.isSolidAt(world, pos.offsetNorth())) {
                justRemoved = 0x4181 & ~0x57da;
            }
            else if (pressurePlateType == RailShape.ASCENDING_SOUTH && !World4.isSolidAt(world, pos.offsetSouth())) {
                justRemoved = 0x801 & 0x117d;
            }
            else if (pressurePlateType == RailShape.ASCENDING_WEST && !World4.isSolidAt(world, pos.offsetWest())) {
                justRemoved = 0x813 & 0x44a1;
            }
            else if (pressurePlateType == RailShape.ASCENDING_EAST && !World4.isSolidAt(world, pos.offsetEast())) {
                justRemoved = 0x4ca1 & 0x2211;
            }
            if (justRemoved != 0) {
                // 0x24ac & 3 is 0, the last argument handed to dropBlockAsItem.
                this.dropBlockAsItem(world, pos, state, 0x24ac & 3);
                world.removeBlock(pos);
            }
            else {
                this.onNeighborNotify(world, pos, state, neighbor);
            }
        }
    }
    
    @Override
    public boolean isOpaque() {
        // Bit 0x8 is clear in 0x6245, so the block is never opaque.
        return (0x6245 & 8) != 0;
    }
    
    public static boolean isPlateBlock(final BlockState bs) {
        final Block block = bs.getBlock();
        // The non-excluded branch masks to 0 and the excluded one to 1, so only the four EXCLUDED
        // blocks return true.
        return block != BlockSideType.EXCLUDED_A && block != BlockSideType.EXCLUDED_B && block != BlockSideType.EXCLUDED_C && block != BlockSideType.EXCLUDED_D ? (0x10a & 0x6a00) != 0 : (0x22c1 & 0x103) != 0;
    }
    
    @Override
    public void onNeighborChanged(final World4 world, final BlockPos pos, final BlockState state) {
        super.onNeighborChanged(world, pos, state);
        final RailShape pressurePlateType = (RailShape)state.getProperty(this.getPowerProperty());
        if (pressurePlateType.isAscending()) {
            // An ascending block also notifies the neighbors of the block beneath it.
            world.notifyNeighbors(pos.offsetDown(), this);
        }
        if (this.notifyNeighbors) {
            world.notifyNeighbors(pos, this);
            world.notifyNeighbors(pos.offsetUp(), this);
        }
    }
    
    /**
     * Set only by the constructor; it gates the neighbor notifications in onNeighborChanged and
     * the support check in updateTick.
     */
    public boolean notifyNeighbors;
    
    @Override
    public RenderContext rayTrace(final World4 world, final Vector3 pos, final Vector32 start, final Vector32 end) {
        // The bounds are refreshed from the current state first, so the hit test uses 0.625 or
        // 0.125 as the shape now demands.
        this.updateShape((BlockAccess)world, pos);
        return super.rayTrace(world, pos, start, end);
    }
    
    /** The rail's shape property; the kinds declare it as getDescribable. */
    public Describable getPowerProperty() {
        return this.getDescribable();
    }

    public abstract Describable getDescribable();
    
    public BiomeFilter entityHandler;
}
