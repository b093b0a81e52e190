/*
 * Holds a look position and a hover position with plain getters and setters; the setters return
 * the builder itself so calls can be chained, and the other fields are not read here.
 */
package unnamed;

public class BlockPosBuilder extends VertexListBuilder
{
    public ContainerListScreen screen;
    public PathWalkTask pathTask;
    public BlockPos hoverPos;
    public WanderingMob2 wanderer;
    public AlignMode alignMode;
    public BlockPos lookPos;

    public BlockPos getLookPos() {
        return this.lookPos;
    }

    public BlockPos getHoverPos() {
        return this.hoverPos;
    }

    public BlockPosBuilder setLookPos(BlockPos lookPos) {
        this.lookPos = lookPos;
        return this;
    }

    public BlockPosBuilder setHoverPos(BlockPos hoverPos) {
        this.hoverPos = hoverPos;
        return this;
    }
}
