/*
 * Abstract base for world decoration steps: subclasses implement decorate, and getRng returns the
 * stored block state, which starts as the default air state.
 */
package unnamed;

import java.util.Random;

public abstract class WorldDecorator
{
    public World2 world;
    public DecoratorContext r;
    public WrappedPathNode settings;
    public TextureLoader biome;
    public ShaderLog region;
    public PlayerHeadLayer heightMap;
    public BlockState state = Blocks.AIR.getDefaultState();

    public BlockState getRng()
    {
        return this.state;
    }

    public abstract void decorate(Random random, int x, int y, int z, boolean flag);
}
