package unnamed;

import java.util.Random;

public class DefaultEntityFactory extends Block
{
    public EntityStateData randomSource;
    public ItemRegistry3 registryKey;

    public DefaultEntityFactory()
    {
        super( Material.ROCK );
        setDropType( DropTypes.GENERAL );
    }

    @Override
    public ActionBase createSpawn(BlockState state, Random random, int fortune )
    {
        return ActionBase.getId( ActionType.DEFAULT_SPAWN );
    }

    @Override
    public Tile getCategory(BlockState state )
    {
        return Tile.DEFAULT;
    }
}
