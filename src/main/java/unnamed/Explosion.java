/*
 * Simulates an explosion in two phases. explode() casts rays out from the centre to collect the
 * blocks it reaches, then hurts and pushes entities in range. doExplosionB() plays the sound and
 * particles, breaks the collected blocks with drops and may start fires. The
 * affectedBlockPositions list is the shared state: constructors may seed it, explode() fills it,
 * doExplosionB() reads it and clearAffectedBlockPositions() empties it. Players that get pushed
 * are recorded in damagedBlocks with their push vector.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class Explosion
{
    /**
     * whether or not the explosion sets fire to blocks around it
     */
    public boolean        flaming;
    /**
     * whether or not this explosion breaks the affected blocks and spawns the huge explosion particle
     */
    public boolean        canBePushed;
    public Random         random;
    public World4    world;
    public double         x;
    public double         y;
    public double         z;
    public Entity2        exploder;
    public float          size;
    public List           affectedBlockPositions;
    public Map            damagedBlocks;
    public ParticleConfig particles;
    public ExplosionContext   context;

    public DamageCalculator damageCalculator;

    /**
     * Keeps fire off and block breaking on, and seeds the affected list with the given positions.
     */
    public Explosion(World4 world, Entity2 exploder, double x, double y, double z, float size, List list)
    {
        this(world, exploder, x, y, z, size, false, true, list);
    }

    public Explosion(World4 world, Entity2 exploder, double x, double y, double z, float size, boolean flaming, boolean canBePushed)
    {
        random = new Random();
        affectedBlockPositions = Lists.newArrayList();
        damagedBlocks = Maps.newHashMap();
        this.world = world;
        this.exploder = exploder;
        this.size = size;
        this.x = x;
        this.y = y;
        this.z = z;
        this.flaming = flaming;
        this.canBePushed = canBePushed;
    }

    public Explosion(World4 world, Entity2 exploder, double x, double y, double z, float size, boolean flaming, boolean canBePushed, List list)
    {
        this(world, exploder, x, y, z, size, flaming, canBePushed);
        // Seeded positions come before any that explode() appends, and duplicates between the two
        // sources are not removed.
        affectedBlockPositions.addAll(list);
    }

    /**
     * Does the first part of the explosion (collect affected blocks, hurt and push entities)
     */
    public void explode()
    {
        // A set, because neighbouring rays often pass through the same block.
        Set set = Sets.newHashSet();
        
        for (int j = 0; j < 16; j++)
        {
            for (int k = 0; k < 16; k++)
            {
                for (int l = 0; l < 16; l++)
                {
                    // only cast rays from the outer shell of the 16x16x16 grid
                    if (j != 0 && j != 15 && k != 0 && k != 15 && l != 0 && l != 15)
                    {
                        continue;
                    }
                    // Maps each index 0..15 onto -1..1 (0 gives -1, 15 gives 1). The next lines
                    // scale the vector to unit length, and its length is never zero because one
                    // component is always ±1.
                    double d9 = j / 15.0F * 2.0F - 1.0F;
                    double d10 = k / 15.0F * 2.0F - 1.0F;
                    double d11 = l / 15.0F * 2.0F - 1.0F;
                    double d12 = Math.sqrt(d9 * d9 + d10 * d10 + d11 * d11);
                    d9 /= d12;
                    d10 /= d12;
                    d11 /= d12;
                    // Each ray gets a random strength of 0.7 to 1.3 times size; for size 4 that is
                    // 2.8 to 5.2.
                    float f4 = size * (0.7F + this.world.random.nextFloat() * 0.6F);
                    double d13 = x;
                    double d14 = y;
                    double d15 = z;

                    // Each step moves 0.3 along the ray and costs 0.225 strength. A strength-4 ray
                    // in open air lasts 18 steps, about 5.4 blocks.
                    for (float f0 = 0.3F; f4 > 0.0F; f4 -= 0.22500001F)
                    {
                        BlockPos blockpos = new BlockPos(d13, d14, d15);
                        BlockState blockstate = this.world.getBlockState(blockpos);

                        if (blockstate.getBlock().getMaterial() != Material.AIR)
                        {
                            // Solid blocks also cost (resistance + 0.3) * 0.3. When there is an
                            // exploder, it supplies the resistance in place of the block.
                            f4 -= ((exploder != null
                                    ? exploder.getBlastResistance(this, world, blockpos, blockstate)
                                    : blockstate.getBlock().getExplosionResistance((Entity2) null)) + 0.3F) * f0;
                        }

                        // A block is collected only if strength is still positive after paying for
                        // it, and an exploder may refuse it.
                        if (f4 > 0.0F && (exploder == null || exploder.shouldExplode(this, world, blockpos, blockstate, f4)))
                        {
                            set.add(blockpos);
                        }

                        d13 += d9 * 0.30000001192092896D;
                        d14 += d10 * 0.30000001192092896D;
                        d15 += d11 * 0.30000001192092896D;
                    }
                }
            }
        }

        affectedBlockPositions.addAll(set);
        // Entities are searched within twice the size, padded by one block on each side of the
        // box.
        float f = size * 2.0F;
        int k1 = MathUtils.floorDouble(x - f - 1.0D);
        int l1 = MathUtils.floorDouble(x + f + 1.0D);
        int i2 = MathUtils.floorDouble(y - f - 1.0D);
        int i1 = MathUtils.floorDouble(y + f + 1.0D);
        int j2 = MathUtils.floorDouble(z - f - 1.0D);
        int j1 = MathUtils.floorDouble(z + f + 1.0D);
        List list = world.getEntitiesInAABBexcluding(exploder, new AxisAlignedBB(k1, i2, j2, l1, i1, j1));
        Vec3 vec3 = new Vec3(x, y, z);

        for (int k2 = 0; k2 < list.size(); k2++)
        {
            Entity2 entity = (Entity2)list.get(k2);

            if (entity.isImmuneToExplosions())
            {
                continue;
            }

            // Normalised distance: 0 at the centre, 1 at the edge of the radius. Entities farther
            // out are skipped.
            double d12 = entity.getDistance(x, y, z) / f;

            if (d12 <= 1.0D)
            {
                double d = entity.motionXOrigin - x;
                double d1 = (entity.motionYOrigin + entity.getEyeHeight()) - y;
                double d2 = entity.motionZOrigin - z;
                double d4 = MathUtils.sqrtDouble(d * d + d1 * d1 + d2 * d2);

                // An entity exactly at the centre has no push direction, so it takes no damage or
                // push.
                if (d4 != 0.0D)
                {
                    d /= d4;
                    d1 /= d4;
                    d2 /= d4;
                    double d6 = world.getBlockDensity(vec3, entity.getBoundingBox());
                    // Impact is nearness times the exposure read from getBlockDensity. With size 4
                    // (f = 8) and impact 0.5, damage is (0.75 / 2) * 8 * 8 + 1 = 25.
                    double d7 = (1.0D - d12) * d6;
                    entity.hurt(ItemConfig.fromHandle(this), (int)(((d7 * d7 + d7) / 2.0D) * 8.0D * f + 1.0D));
                    // The push strength comes from getBlastReduction applied to the impact, then
                    // goes along the unit direction.
                    double d8 = ProtectionEnchantment.getBlastReduction(entity, d7);
                    entity.motionX += d * d8;
                    entity.motionY += d1 * d8;
                    entity.motionZ += d2 * d8;

                    if (entity instanceof Player2 && !((Player2)entity).capabilities.disableDamage)
                    {
                        // Players whose disableDamage is false are stored with the direction
                        // scaled by the raw impact, not by the reduced push.
                        damagedBlocks.put((Player2)entity, new Vec3(d * d7, d1 * d7, d2 * d7));
                    }
                }
            }
        }
    }

    /**
     * Does the second part of the explosion (sound, particles, drop spawn)
     */
    public void doExplosionB(boolean flag)
    {
        // Pitch is 0.7 times a random value in (0.8, 1.2), giving (0.56, 0.84).
        world.playSound(x, y, z, LogPrefixStrings.sounds[82], 4.0F, (1.0F + (world.random.nextFloat() - world.random.nextFloat()) * 0.2F) * 0.7F);

        // The huge particle needs both size of at least 2 and block breaking turned on.
        if (size >= 2.0F && canBePushed)
        {
            world.spawnParticle(ParticleType.EXPLOSION_HUGE, x, y, z, 1.0D, 0.0D, 0.0D, new int[0]);
        }
        else
        {
            world.spawnParticle(ParticleType.EXPLOSION_LARGE, x, y, z, 1.0D, 0.0D, 0.0D, new int[0]);
        }

        if (canBePushed)
        {
            for (Iterator iterator = affectedBlockPositions.iterator(); iterator.hasNext();)
            {
                BlockPos blockpos = (BlockPos)iterator.next();
                Block block = world.getBlockState(blockpos).getBlock();

                if (flag)
                {
                    // Picks a random point inside the block's cell.
                    double d = blockpos.getX() + world.random.nextFloat();
                    double d1 = blockpos.getY() + world.random.nextFloat();
                    double d2 = blockpos.getZ() + world.random.nextFloat();
                    double d3 = d - x;
                    double d4 = d1 - y;
                    double d5 = d2 - z;
                    double d6 = MathUtils.sqrtDouble(d3 * d3 + d4 * d4 + d5 * d5);
                    d3 /= d6;
                    d4 /= d6;
                    d5 /= d6;
                    // Particle speed drops with distance relative to size: about 5 near the centre
                    // and 0.5 / 1.1 ≈ 0.45 at distance size. It is then scaled by a random factor
                    // from 0.3 to 1.3.
                    double d7 = 0.5D / (d6 / size + 0.1D);
                    d7 *= world.random.nextFloat() * world.random.nextFloat() + 0.3F;
                    d3 *= d7;
                    d4 *= d7;
                    d5 *= d7;
                    // The normal explosion particle starts halfway between the centre and the
                    // sampled point.
                    world.spawnParticle(ParticleType.EXPLOSION_NORMAL, (d + x * 1.0D) / 2.0D, (d1 + y * 1.0D) / 2.0D, (d2 + z * 1.0D) / 2.0D, d3, d4, d5, new int[0]);
                    world.spawnParticle(ParticleType.SMOKE, d, d1, d2, d3, d4, d5, new int[0]);
                }

                if (block.getMaterial() != Material.AIR)
                {
                    if (block.canDropFromExplosion(this))
                    {
                        // The drop chance is 1 / size, so a size-4 explosion drops a block with
                        // chance 0.25.
                        block.dropBlockAsItemWithChance(world, blockpos, world.getBlockState(blockpos), 1.0F / size, 0);
                    }

                    // The block is replaced before onBlockExploded is called, so that callback
                    // sees the new state at that position.
                    world.setBlockState(blockpos, StringTable3.SecondaryBlocks.getDefaultState(), 3);
                    block.onBlockExploded(world, blockpos, this);
                }
            }
        }

        // This runs after the breaking pass, so blocks removed there read as air here.
        if (flaming)
        {
            for (Iterator iterator1 = affectedBlockPositions.iterator(); iterator1.hasNext();)
            {
                BlockPos blockpos1 = (BlockPos)iterator1.next();

                // Fire needs an air cell with an opaque cube beneath it, and passes a one-in-three
                // roll on the explosion's own Random.
                if (world.getBlockState(blockpos1).getBlock().getMaterial() == Material.AIR && world.getBlockState(blockpos1.down()).getBlock().isOpaqueCube() && random.nextInt(3) == 0)
                {
                    world.setBlockState(blockpos1, Blocks.FIRE.getDefaultState());
                }
            }
        }
    }

    /**
     * Returns the live map, keyed by player, holding the push vectors recorded by explode().
     */
    public Map getDamagedBlocks()
    {
        return damagedBlocks;
    }

    public List getAffectedBlockPositions()
    {
        return affectedBlockPositions;
    }

    public AnimatedEntity getExplosionCreature()
    {
        // An EntityStub exploder gives its getCreature() result, and an AnimatedEntity exploder
        // gives itself. Any other exploder, or none, gives null.
        return exploder == null ? null : (exploder instanceof EntityStub ? ((EntityStub)exploder).getCreature() : (exploder instanceof AnimatedEntity ? (AnimatedEntity)exploder : null));
    }

    public void clearAffectedBlockPositions()
    {
        // Once cleared, doExplosionB() breaks no blocks and lights no fires, though the sound and
        // particles still play.
        affectedBlockPositions.clear();
    }
}
