/*
 * Sets up a biome with a sand top and filler, no spawnable creatures, a tree count of -999 and
 * zero dead bushes, reeds and cacti.
 */
package unnamed;

import net.minecraft.realms.RealmsDefaultVertexFormat;

public class VertexBufferSet extends Biome {
    public NearestTargetGoal nearestTargetGoal;
    public BufferStorage bufferStorage;
    public RealmsDefaultVertexFormat vertexFormat;
    public WidgetContainer2 widgetContainer;

    public VertexBufferSet(int i) {
        super(i);
        spawnableCreatureList.clear();
        topBlock = StringTable3.SAND.getDefaultState();
        fillerBlock = StringTable3.SAND.getDefaultState();
        decorator.treeCount = -999;
        decorator.deadBushCount = 0;
        decorator.reedCount = 0;
        decorator.cactusCount = 0;
    }
}
