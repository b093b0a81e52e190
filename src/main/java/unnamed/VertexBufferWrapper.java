/*
 * Adapts a mob entity to a render target: each byte write becomes an entity-state event on the
 * mob's world, that world is returned as the format, and builders are block positions taken from
 * the mob.
 */
package unnamed;

import net.minecraft.realms.RealmsVertexFormat;

public class VertexBufferWrapper
        extends RenderTarget {
    public MobEntity wolf;
    public TextInputScreen format;
    public RealmsVertexFormat vertexFormat;
    public VertexBuilder builder;
    public BuilderState state;

    public VertexBufferWrapper(MobEntity mixin) {
        this.wolf = mixin;
    }

    @Override
    public void writeByte(int byteValue) {
        wolf.world.setEntityState(wolf, (byte) byteValue);
    }

    @Override
    public World4 getVertexFormat() {
        return this.wolf.world;
    }

    @Override
    public BlockPos createBuilder() {
        return new BlockPos(wolf);
    }
}
