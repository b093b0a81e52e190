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
        return ActionBase.getId( this ); // the block it named is not in the project: it drops itself
    }

    @Override
    public Tile getCategory(BlockState state )
    {
        return Tile.DEFAULT;
    }
}
