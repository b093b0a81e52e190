package unnamed;

/**
 * The chest and the trapped chest: each keeps its 27-slot block entity (WidgetOwner of its kind)
 * and opens it when used, with the chest of its kind beside it as one double chest.
 */
public class ChestBlock extends Block {
    /** 0 the chest, 1 the trapped chest. */
    public int type;

    public ChestBlock(int type) {
        super(Material.LOG);
        this.type = type;
    }

    /** No full cube: light reaches the chest's own place, by which its block entity is lit. */
    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    /** Drawn by its block entity's renderer, not as a cube in the terrain. */
    @Override
    public int getRenderType() {
        return 2;
    }

    @Override
    public RegisteredType createSpawnNode(World4 world, int meta) {
        return new WidgetOwner(this.type);
    }

    @Override
    public boolean onBlockActivated(World4 world, BlockPos pos, BlockState state, Player2 player, Direction side, float hitX, float hitY, float hitZ) {
        if (!world.isRemote && world.getBlockEntity(pos) instanceof WidgetOwner chest) {
            // A chest of the same kind beside it makes one double chest, the west or north one first.
            for (Direction beside : Direction.HORIZONTALS) {
                if (world.getBlockState(pos.offset(beside)).getBlock() == this && world.getBlockEntity(pos.offset(beside)) instanceof WidgetOwner other) {
                    boolean otherFirst = beside == Direction.WEST || beside == Direction.NORTH;
                    player.interactWith(new CompositeList(chest.getLabel(), otherFirst ? other : chest, otherFirst ? chest : other));
                    return true;
                }
            }
            player.interactWith(chest);
        }
        return true;
    }
}
