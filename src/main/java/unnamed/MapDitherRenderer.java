/*
 * Keeps map data per host id in the world's cache and redraws its 128 by 128 tile array from the
 * terrain around the entity holding the map. render fetches or creates the data through
 * getOrCreateContext and records the holding player. When the map is selected, render runs
 * ditherMap, which samples block columns, picks each pixel's most common tile and a shade from the
 * height change, and marks changed pixels dirty. onDetach replaces the data with a copy one level
 * coarser, capped at 4, and collectParts shows the scale and level.
 */
package unnamed;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multiset;
import com.google.common.collect.Multisets;

import java.util.List;

public class MapDitherRenderer extends TargetFinder
{
    public TrackedEntity2 mapStore;
    public ProfileNameTask mapCache;

    /**
     * When the stack has a tag that holds the given entry, a new context is built one level
     * coarser than the current one and keeps the same centre.
     */
    @Override
    public void onDetach(EffectInstance host, World4 world, Player2 player)
    {
        if (host.hasTag() && host.getTag().contains(FactorStrings.values[0x23f & ~0x29c1]))
        {
            Context5 mapdata1 = Items.FILLED_MAP.getOrCreateContext(host, world);
            // setName runs before getId() is read, so the key built on the next line uses whatever
            // id it leaves; getOrCreateContext does the same with the same message entry.
            host.setName(world.getMessage(MessageStrings.values[~0x78df & 0x7320]));
            Context5 mapdata = new Context5(MessageStrings.values[0x7d8 & 0x3d8] + host.getId());
            // Adds 1 to the level, and the check below caps it at 4, so a level-4 map is rebuilt
            // at level 4 with the same scale.
            mapdata.level = (byte)(mapdata1.level + (0x1001 & 0x4875));

            if (mapdata.level > (~0x5e7a & 0x80e))
            {
                mapdata.level = (byte)(0x4294 & 0x182c);
            }

            // The old centre goes to setPosition along with the new level; blockId is copied so
            // ditherMap's height check still matches.
            mapdata.setPosition(mapdata1.x, mapdata1.z, mapdata.level);
            mapdata.blockId = mapdata1.blockId;
            mapdata.onUpdate();
            // Stored under the same prefix-plus-id key that getOrCreateContext reads, so later
            // renders use the coarser data.
            world.setMessage(MessageStrings.values[0xbd8 & ~0x5807] + host.getId(), mapdata);
        }
    }

    public MapDitherRenderer()
    {
        // The expression evaluates to true.
        this.setEnabled((~0x139e & 1) != 0);
    }

    /**
     * Update this EffectInstance.
     */
    @Override
    public void render(EffectInstance host, World4 world, Entity2 entity, int slot, boolean selected)
    {
        // Only the non-remote side creates or redraws data.
        if (!world.remote)
        {
            Context5 context = this.getOrCreateContext(host, world);

            if (entity instanceof Player2)
            {
                context.collectDetailed((Player2)entity, host);
            }

            if (selected)
            {
                this.ditherMap(world, entity, context);
            }
        }
    }

    public Context5 getOrCreateContext(EffectInstance host, World4 world)
    {
        // The key is a fixed prefix entry plus the host id; onDetach and getMapDataById build keys
        // from the same entry.
        String s = MessageStrings.values[0x17dd & 0x23d8] + host.getId();
        Context5 mapdata = (Context5)world.getCache(Context5.class, s);

        // On the remote side a missing entry is not created, so the method can return null;
        // collectParts checks for that.
        if (mapdata == null && !world.remote)
        {
            host.setName(world.getMessage(MessageStrings.values[0xb78 & ~0x4cd9]));
            String s1 = MessageStrings.values[~0x6407 & 0x63dd] + host.getId();
            mapdata = new Context5(s1);
            // New data starts at level 3, centred on the spawn point, so one pixel covers 8 blocks
            // (1 << 3).
            mapdata.level = (byte)(0x508b & 0xc57);
            mapdata.setPosition(world.getSpawnPoint().getX(), world.getSpawnPoint().getZ(), mapdata.level);
            // blockId records the environment height at creation; ditherMap does nothing when the
            // world's height no longer equals it.
            mapdata.blockId = (byte)world.environment.getHeight();
            mapdata.onUpdate();
            world.setMessage(s1, mapdata);
        }

        return mapdata;
    }

    @Override
    public Codec createRenderer(EffectInstance host, World4 world, Player2 player)
    {
        return this.getOrCreateContext(host, world).createPacket(host, world, player);
    }

    /** The map's data, under the name the map-extending recipe reads it by. */
    public Context5 resolve(EffectInstance host, World4 world)
    {
        return this.getOrCreateContext(host, world);
    }

    /**
     * Unlike getOrCreateContext, this creates an empty entry on either side and sets no level,
     * position or blockId.
     */
    public static Context5 getMapDataById(int mapid, World4 world)
    {
        String s = MessageStrings.values[0x13d8 & ~0x7000] + mapid;
        Context5 mapdata = (Context5)world.getCache(Context5.class, s);

        if (mapdata == null)
        {
            mapdata = new Context5(s);
            world.setMessage(s, mapdata);
        }

        return mapdata;
    }

    /**
     * Redraws the map pixels around the entity, refreshing only part of the columns on each call.
     */
    public void ditherMap(World4 world, Entity2 entity, Context5 mapdata)
    {
        if (world.environment.getHeight() == mapdata.blockId && entity instanceof Player2)
        {
            // scale is blocks per pixel, 1 << level: for example, 8 at level 3.
            int scale = (5 & ~0x27ce) << mapdata.level;
            int origX = mapdata.x;
            int origZ = mapdata.z;
            // The offset from the origin is divided by scale and 64 is added, so the origin maps
            // to the centre pixel; with a floorDiv result of 40 and scale 8 this gives 69.
            int x = MathUtils.floorDiv(entity.x - origX) / scale + (0x26a & ~0x5fbf);
            int z = MathUtils.floorDiv(entity.z - origZ) / scale + (0x34c0 & ~0x7fb7);
            // Radius in pixels for 128 blocks: 16 at scale 8, halved again in creative.
            int range = (0x28a & 0x2da1) / scale;

            if (world.environment.isCreative())
            {
                range /= 0x1002 & 0x86b;
            }

            BoundsTracker mapinfo = mapdata.getBoundsTracker((Player2)entity);
            // counter advances once per call; its low 4 bits choose which columns get refreshed.
            mapinfo.counter += 0x625 & 1;
            boolean pixelChanged = (0x7814 & ~0x7e7d) != 0;

            for (int xx = x - range + (~0x7fe8 & 0x4329); xx < x + range; ++xx)
            {
                // A column is skipped unless xx & 15 equals counter & 15, so each call redraws one
                // column in sixteen, plus the column right after any column where a pixel changed.
                if ((xx & (0xc1f & ~0x7cb0)) != (mapinfo.counter & (0x212f & ~0x6da0)) && !pixelChanged)
                {
                    continue;
                }

                pixelChanged = (0x1402 & ~0x36f7) != 0;
                double d0 = 0.0D;

                // Starts one row above z - range, so that row only seeds d0 for the first written
                // row.
                for (int zz = z - range - (~0x3cfe & 0x29); zz < z + range; ++zz)
                {
                    // xx must be 0..127 and zz -1..127; row -1 is computed for d0 but never
                    // written, because of the zz >= 0 test below.
                    if (xx >= 0 && zz >= (~0 & ~0) && xx < (~0x5f5e & 0x5088) && zz < (0x780 & 0x20d0))
                    {
                        int distX = xx - x;
                        int distZ = zz - z;
                        // outerRing marks the outer ring: distance squared above (range - 2)².
                        boolean outerRing = distX * distX + distZ * distZ > (range - (0xe02 & ~0x5eb5)) * (range - (~0x6cb8 & 0x812));
                        // This is the block at the pixel's corner: origX 0, scale 8 and xx 69 give
                        // (0 + 69 - 64) * 8 = 40.
                        int realX = (origX / scale + xx - (0x4364 & 0x3441)) * scale;
                        int realZ = (origZ / scale + zz - (0x21c6 & ~0x6baf)) * scale;
                        Multiset<Tile> multiset = HashMultiset.<Tile>create();
                        Chunk chunk = world.getChunkAt(new BlockPos(realX, 0x258 & 0x2c22, realZ));

                        if (!chunk.isEmpty2())
                        {
                            // Chunk-local coordinates (low 4 bits) of that corner.
                            int k3 = realX & (0x100f & 0x404f);
                            int l3 = realZ & (0x6c0f & 0x108f);
                            // i4 sums the liquid depth under the surface over the sampled columns.
                            int i4 = 0x201 & 0x1900;
                            double d1 = 0.0D;

                            if (world.environment.isCreative())
                            {
                                int j4 = realX + realZ * (0xc0389bf & 0x3A9BF);
                                // A hash of the block position tests one bit to choose between the
                                // two blocks, giving a fixed per-pixel pattern.
                                boolean usePrimary = (j4 * j4 * (0x21dd6753 & 0x1DDE7F1) + j4 * (0x500b & ~0x7f64) >> (0x14 & ~0x7fca) & (0x58d & 0x2043)) == 0;

                                if (usePrimary)
                                {
                                    multiset.add(SecondaryBlocks.primaryBlock.getMapColor(SecondaryBlocks.primaryBlock.getDefaultState().getFirst(SoilBlock.VARIANT, DirtType.DIRT)), 0x400b & ~0x5be5);
                                }
                                else
                                {
                                    multiset.add(SecondaryBlocks.secondaryBlock.getMapColor(SecondaryBlocks.secondaryBlock.getDefaultState().getFirst(CreativeTabItems.metaMap, Channel2.PRIMARY)), 0x266 & 0x646c);
                                }

                                // Fixed height of about 100 for every creative pixel, so for
                                // written rows d1 - d0 is zero.
                                d1 = 8.695652173913043 * 11.5;
                            }
                            else
                            {
                                IntVector3 mutableblockpos = new IntVector3();

                                // Samples every block column the pixel covers, scale by scale.
                                for (int l4 = 0xd39 & ~0x5fbf; l4 < scale; ++l4)
                                {
                                    for (int i5 = 0xc94 & 0x21; i5 < scale; ++i5)
                                    {
                                        // Starts one above the top from getTop, because the loop
                                        // below steps down before each read.
                                        int j5 = chunk.getTop(l4 + k3, i5 + l3) + (0x4ccd & ~0x6dfe);
                                        BlockState iblockstate = SecondaryBlocks.defaultBlock.getDefaultState();

                                        // Columns whose top is 0 or below skip the descent and
                                        // keep the default block and that height.
                                        if (j5 > (~0x6f5c & 0x245))
                                        {
                                            // Walks down past air (Tile.tile14), never below 0.
                                            do
                                            {
                                                --j5;
                                                iblockstate = chunk.getState(mutableblockpos.set(l4 + k3, j5, i5 + l3));
                                            }
                                            while (iblockstate.getBlock().getMapColor(iblockstate) == Tile.tile14 && j5 > 0);

                                            // Counts the liquid blocks below the surface into i4
                                            // until a non-liquid block or height 0.
                                            if (j5 > 0 && iblockstate.getBlock().getBase().isLiquid())
                                            {
                                                int k5 = j5 - 1;
                                                BlockState net1;

                                                do
                                                {
                                                    net1 = chunk.getStateAt(l4 + k3, k5--, i5 + l3);
                                                    ++i4;
                                                }
                                                while (k5 > 0 && net1.getBlock().getBase().isLiquid());
                                            }
                                        }

                                        // Each column adds j5 / scale², so d1 ends as the average
                                        // height.
                                        d1 += (double)j5 / (scale * scale);
                                        multiset.add(iblockstate.getBlock().getMapColor(iblockstate));
                                    }
                                }
                            }

                            // Integer average liquid depth per column.
                            i4 = i4 / (scale * scale);
                            // d2 is about (d1 - d0) * 4 / (scale + 4), the slope from the row
                            // above, plus or minus 0.2 by the parity of xx + zz; scale 8, a rise
                            // of 3 and odd parity give 1 + 0.2 = 1.2.
                            double d2 = (d1 - d0) * (1.1929824561403508 * 3.3529411764705883) / (scale + (0x1b15 & 0x600e))
                                    + ((xx + zz & (~0x6fae & 0xa0f)) - 1.0666666666666667 * 0.46875) * (0.26666666666666666 * 1.5);
                            // Shade is 1 by default, 2 when d2 is above 0.6, and 0 when it is
                            // below -0.6.
                            int l5 = ~0x5ffa & 0x5883;

                            if (d2 > (0.5365853658536586 * 1.1181818181818182))
                            {
                                l5 = 0xb06 & 0x4402;
                            }

                            if (d2 < (0.06153846153846154 * -9.749999999999998))
                            {
                                l5 = 0xb00 & 9;
                            }

                            // Most frequent tile among the sampled columns, falling back to tile14
                            // on an empty set.
                            Tile material = Iterables.getFirst(Multisets.<Tile>copyHighestCountFirst(multiset), Tile.tile14);

                            // For tile05 the shade comes from depth instead: d4 = i4 * 0.1, plus
                            // 0.2 for odd parity; under 0.5 gives 2, over 0.9 gives 0, else 1, so
                            // i4 7 with even parity gives 0.7 and shade 1.
                            if (material == Tile.tile05)
                            {
                                double d4 = i4 * (0.3666666666666667 * 0.2727272727272727) + (xx + zz & (0x1103 & 0x4A41)) * (0.11034482758620691 * 1.8125);
                                l5 = 0x801 & 0x4041;

                                if (d4 < (0.8548387096774194 * 0.5849056603773585))
                                {
                                    l5 = 0x52 & 0x523;
                                }

                                if (d4 > (5.352941176470588 * 0.16813186813186815))
                                {
                                    l5 = ~0x59c1 & 0x880;
                                }
                            }

                            // This row's height becomes the previous height for the next row's
                            // slope.
                            d0 = d1;

                            // Writes only inside the circle of radius range; in the outer ring
                            // only pixels with odd xx + zz are written, leaving a checkerboard
                            // edge.
                            if (zz >= 0 && distX * distX + distZ * distZ < range * range && (!outerRing || (xx + zz & (0x61 & ~0x6ee6)) != 0))
                            {
                                byte b0 = mapdata.tileData[xx + zz * (0x92 & 0x889)];
                                // The pixel byte packs the tile id times 4 plus a shade of 0 to 2.
                                byte b1 = (byte)(material.id * (0x2084 & 0xc1c) + l5);

                                // Only changed pixels are written and marked dirty, and a change
                                // makes the next column be processed as well.
                                if (b0 != b1)
                                {
                                    mapdata.tileData[xx + zz * (0x1ec & 0x680)] = b1;
                                    mapdata.markDirty(xx, zz);
                                    pixelChanged = (0x4047 & 0x2219) != 0;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void collectParts(EffectInstance host, Player2 player, List list, boolean advanced)
    {
        Context5 mapdata = this.getOrCreateContext(host, player.world);

        if (advanced)
        {
            // getOrCreateContext returns null on the remote side when no entry is cached.
            if (mapdata == null)
            {
                list.add(MessageStrings.values[0x3d9 & ~0x6c26]);
            }
            else
            {
                // The first line shows the scale, 1 << level; the second shows the level beside
                // the constant 4, the cap onDetach uses.
                list.add(MessageStrings.values[0x3fa & 0xfde] + ((~0x7fbc & 0x4315) << mapdata.level));
                list.add(MessageStrings.values[0x7df & 0x63db] + mapdata.level + ClientStrings.values[~0x7fc9 & 0x7044] + (0x227 & ~0x1fbb) + ClientStrings.values[0x506d & ~0x5f52]);
            }
        }
    }
}
