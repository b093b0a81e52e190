/*
 * A rock-material block that drops the stone placeholder type and resolves to the same tile
 * whatever state it is given.
 */
package unnamed;

public class DefaultFactory extends Block {

    public SlotMarker button;

    public ItemStatistic statistic;

    public ScreenState state;

    public DefaultFactory() {
        super(Material.ROCK);
        setDropType(DropTypes.STONE_PLACEHOLDER);
    }

    @Override
    public Tile resolveTile(BlockState state) {
        return Tile.tile19;
    }

}
