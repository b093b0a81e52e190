/*
 * Bundles everything a block renderer needs into one object. The constructor sets the block,
 * position, block access, world renderer and render environment, and getters return those five.
 * The other public fields stay null until something assigns them. setRendering forwards to the
 * toggle inherited from ToggleState2.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class BlockRenderContext extends ToggleState2
{
    public VoxelBuffer neighbours;
    public BufferBuilder worldRenderer;
    public Block block;
    public DungeonPiece lightMap;
    public BlockAccess blockAccess;
    public PacketListenerAdapter sides;
    public ColorMap colorMap;
    public StringMapType biomeColors;
    public Vector3 pos;
    public RenderEnv renderEnv;
    
    public BlockAccess getBlockAccess() {
        return this.blockAccess;
    }
    
    public Vector3 getPos() {
        return this.pos;
    }
    
    public BufferBuilder getWorldRenderer() {
        return this.worldRenderer;
    }
    
    /**
     * The property names map the constructor parameters, in order, to the bean getters of the same
     * names.
     */
    @ConstructorProperties({ "block", "pos", "blockAccess", "worldRenderer", "renderEnv" })
    public BlockRenderContext(final Block block, final Vector3 pos, final BlockAccess blockAccess, final BufferBuilder worldRenderer, final RenderEnv renderEnv) {
        this.block = block;
        this.pos = pos;
        this.blockAccess = blockAccess;
        this.worldRenderer = worldRenderer;
        this.renderEnv = renderEnv;
    }
    
    public RenderEnv getRenderEnv() {
        return this.renderEnv;
    }
    
    public Block getBlock() {
        return this.block;
    }

    /** The toggle under the name the tint handler sets it by. */
    public void setRendering(boolean rendering) {
        // Delegating keeps one flag: setRendering and the inherited setActive change the same
        // toggle.
        this.setActive(rendering);
    }
}
