package unnamed;

/**
 * One variant of a block-state file (blockstates/NAME.json): the block model it draws
 * (models/block/MODEL.json), turned by x and then y degrees (multiples of 90) about the block's
 * centre, and its weight among the variants listed for the same state.
 */
public class ModelVariant {
    public String model;
    public int x;
    public int y;
    public int weight = 1;
}
