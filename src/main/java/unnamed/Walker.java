package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

public class Walker extends RoomPiece
{
    public ParticleEmitter3 behavior;
    public TileGrid4 context;
    public boolean indoor;
    public int tier;
    public List waypoints;
    public EntityCodec settings4;
    public World2 owner;
    public ClassRecord navigator;
    public List pathPoints = Lists.newArrayList();
    public List history = Lists.newArrayList();

    public Walker(TileGrid4 context, int type, Random random, int x, int z, List waypoints, int tier)
    {
        super(null, 4200 & 11269, random, x, z);
        this.context = context;
        this.waypoints = waypoints;
        this.tier = tier;
        Biome biome = context.resolveTile(new Vector3(x, 2688 & 29, z), Biome.defaultBiome);
        // true only when the piece sits in one of the two indoor biomes
        this.indoor = biome != Biome.indoorBiome && biome != Biome.indoorVariantBiome ? (18817 & 80) != 0 : (16457 & 5283) != 0;
        // Indoor pieces are marked forced, so this call must come after indoor is set.
        this.setForced(this.indoor);
    }

    /**
     * The pieces still to extend: roads (pathPoints) are taken before houses (history), as the
     * village start drains them.
     */
    public List primaryQueue = this.pathPoints;
    public List secondaryQueue = this.history;

    public BoundingBox getBounds()
    {
        return this.boundingBox;
    }

    public TileGrid4 getContext()
    {
        return this.context;
    }

    /**
     * Leaves every field at its default, so context and waypoints stay null until assigned.
     */
    public Walker() {}
}
