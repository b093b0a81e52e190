/*
 * Defines a non-opaque, cutout-rendered block with light value 3 that keeps a BlockEntityImpl at
 * its position. Using it on the non-remote side sends that entity to the player as chunk data and
 * sets the player's current entry to the reed entry. A collision with a named effect copies the
 * name into the entity through setShape. Removal resets the entity and queues block event 1.
 * submitTask hands a BlockScanTask for one position to the shared HttpUtil executor.
 */
package unnamed;

public class AsyncTaskHandler extends AbstractPathRule
{
    public FilterPredicate renderer;
    
    @Override
    public boolean isAsync() {
        return false;
    }
    
    public AsyncTaskHandler() {
        super(Material.glow, Tile.tile06);
        // The product works out to about 3.0.
        this.setHardness(3.282353f * 0.9139785f);
        this.setMaterial(DropTypes.stoneLikeBlock);
    }
    
    public static void submitTask(final World4 world4, final Vector3 vector3) {
        HttpUtil.executor.submit(new BlockScanTask(world4, vector3));
    }
    
    @Override
    public RegisteredType createEntity(final World4 world4, final int n) {
        return new BlockEntityImpl();
    }
    
    @Override
    public boolean onUse(final World4 world4, final Vector3 vector3, final BlockState blockState, final Player2 player2, final Direction direction, final float n, final float n2, final float n3) {
        if (world4.isRemote) {
            // The remote side skips the entity work but still reports the use as handled; the XOR
            // of two different constants is nonzero, so this is true.
            return (0x79AD ^ 0x4C9D) != 0x0;
        }
        final RegisteredType tileEntity = world4.getTileEntity(vector3);
        if (tileEntity instanceof BlockEntityImpl) {
            player2.sendChunk((ChunkData)(BlockEntityImpl)tileEntity);
            player2.setCurrentEntry(EntryRegistry.reedEntry);
        }
        // True whether or not a BlockEntityImpl was found here.
        return (0xB1F8 ^ 0x9941) != 0x0;
    }
    
    @Override
    public FeatureType getRenderLayer() {
        return FeatureType.CUTOUT;
    }
    
    @Override
    public void onEntityCollision(final World4 world4, final Vector3 vector3, final BlockState blockState, final AnimatedEntity animatedEntity, final EffectInstance effectInstance) {
        super.onEntityCollision(world4, vector3, blockState, animatedEntity, effectInstance);
        // Unnamed effects leave the entity's shape as it was.
        if (effectInstance.hasDisplayName()) {
            final RegisteredType tileEntity = world4.getTileEntity(vector3);
            if (tileEntity instanceof BlockEntityImpl) {
                ((BlockEntityImpl)tileEntity).setShape(effectInstance.getDisplayName());
            }
        }
    }
    
    @Override
    public void onRemoved(final World4 world4, final Vector3 vector3, final BlockState blockState, final Block abstractEffect) {
        final RegisteredType tileEntity = world4.getTileEntity(vector3);
        if (tileEntity instanceof BlockEntityImpl) {
            ((BlockEntityImpl)tileEntity).reset();
            // Only queued when a BlockEntityImpl was present and reset, with event id 1 and
            // parameter 0.
            world4.addBlockEvent(1, vector3, 0);
        }
    }
    
    @Override
    public boolean isOpaque() {
        return false;
    }
    
    @Override
    public int getLightValue() {
        return 3;
    }
}
