/*
 * Wraps a parent biome as a variant. The constructor copies the parent's properties, gives it its
 * own spawn lists and raises its temperature and humidity slightly. Most overrides forward
 * straight to the parent. Decoration runs the parent's decorator with this wrapper as the biome.
 * The base surface pass instead runs this object's own inherited column generation rather than the
 * parent's.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Random;

public class DecoratedBiome extends Biome
{
    public Biome biome;
    public MessageTable messageTable;
    public EntityNameFunction spawnList;
    public AnimatedModel2 terrain;

    @Override
    public AbstractLevelEntity createTreeFeature(Random random)
    {
        return this.biome.createTreeFeature(random);
    }

    @Override
    public TempCategory getTempCategory()
    {
        return this.biome.getTempCategory();
    }

    public DecoratedBiome(int id, Biome parent)
    {
        // The wrapper keeps its own id here, while the id registration below is made under the
        // parent's id.
        super(id);
        this.biome = parent;
        this.registerBiomeId(parent.biomeID, true);
        // The name is the parent's name with a fixed suffix from the constant table.
        this.biomeName = parent.biomeName + BiomeConstants.values[784];
        this.rayTraceHit = parent.rayTraceHit;
        this.waterColor = parent.waterColor;
        this.particleDensity = parent.particleDensity;
        this.temperature = parent.temperature;
        this.humidity = parent.humidity;
        this.rainfall = parent.rainfall;
        this.visitor = parent.visitor;
        this.textureHeight = parent.textureHeight;
        this.lighting = parent.lighting;
        this.baseHeight = parent.baseHeight;
        // Each spawn list is copied into a new list, so adding or removing entries on this biome
        // leaves the parent's lists unchanged; the entries themselves are shared.
        this.spawnableCreatureList = Lists.newArrayList(parent.spawnableCreatureList);
        this.spawnableWaterCreatureList = Lists.newArrayList(parent.spawnableWaterCreatureList);
        this.spawnableCaveCreatureList = Lists.newArrayList(parent.spawnableCaveCreatureList);
        this.spawnableMonsterList = Lists.newArrayList(parent.spawnableMonsterList);
        this.rainfall = parent.rainfall;
        this.visitor = parent.visitor;
        // This replaces the plain copy made earlier: 2.8 × 0.035714287 ≈ 0.1, so a parent at 0.8
        // gives about 0.9.
        this.temperature = parent.temperature + 2.8F * 0.035714287F;
        // 4.7894735 × 0.041758243 ≈ 0.2, so a parent humidity of 0.4 becomes about 0.6.
        this.humidity = parent.humidity + 4.7894735F * 0.041758243F;
    }

    @Override
    public float getSpawningChance()
    {
        return this.biome.getSpawningChance();
    }

    @Override
    public boolean isCompatibleWith(Biome category)
    {
        return this.biome.isCompatibleWith(category);
    }

    @Override
    public void decorate(World4 worldIn, Random rand, Vector3 pos)
    {
        // The parent's decorator is used, but this wrapper is passed as the biome, so decoration
        // sees the variant and its adjusted values.
        this.biome.decorator.decorate(worldIn, rand, this, pos);
    }

    @Override
    public Class getBiomeClass()
    {
        return this.biome.getBiomeClass();
    }

    @Override
    public void decorateChunk(World4 world, Random rand, BlockStorage cb, int x, int z, double val)
    {
        this.biome.decorateChunk(world, rand, cb, x, z, val);
    }

    /** The surface pass over one column with this biome's own top and filler blocks. */
    public void decorateChunkBase(World4 world, Random rand, BlockStorage cb, int x, int z, double val)
    {
        this.generateTerrainColumn(world, rand, cb, x, z, val);
    }

    @Override
    public int getGrassColor(Vector3 pos)
    {
        return this.biome.getGrassColor(pos);
    }

    @Override
    public int getWaterColor(Vector3 pos)
    {
        return this.biome.getWaterColor(pos);
    }
}
