package unnamed;

import java.util.Random;

/**
 * The jungle biome's tree of one kind: the rare kind grows a big tree, the common kind a tall tree
 * (trunk 5 to 13).
 */
public class TypedAction extends AbstractLevelEntity {
    public ActionType kind;
    public AbstractLevelEntity tree;

    public TypedAction(ActionType kind) {
        super(false);
        this.kind = kind;
        this.tree = kind == ActionType.RARE ? new BigTreeGenerator(false) : new TreeGenerator(false, true);
    }

    @Override
    public boolean generate(World4 world, Random random, BlockPos pos) {
        return this.tree.generate(world, random, pos);
    }
}
