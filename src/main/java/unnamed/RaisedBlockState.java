package unnamed;

/** A state whose block stands half a block higher than its space, like a fence; no state implements it yet. */
public interface RaisedBlockState extends BlockState {
}
