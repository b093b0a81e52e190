/*
 * Models a liquid-like block whose behaviour depends on its material, water or lava, and whose
 * only state is an age from 0 to 15. Neighbour changes and scheduled ticks both run tryIgnite,
 * which can replace lava that water touches. getFlowVector turns age differences between
 * horizontal neighbours into a unit push; applyFlow adds that push to entity motion, and
 * computeFlowAngle turns it into an angle. animateTick and spawnAmbientParticles only play sounds
 * and spawn particles. The static lookups map each of the two materials to fixed block instances.
 */
package unnamed;

import java.util.Random;

public abstract class AbstractFireBlock extends Block {
    /**
     * A single static property that every instance shares, with values 0 to 15. getClampedAge and
     * getAgeFraction treat ages of 8 and above as 0, while getFlowVector also reads the unclamped
     * value.
     */
    public static IntProperty ageProperty = IntProperty.of(ClientStrings.STRINGS[0x12f], 0, 15);

    public LinkedResource linkedResource;
    public LinkedSettings linkedSettings;
    public LinkedProvider linkedProvider;

    @Override
    public int getTickDelay() {
        return 1;
    }

    /** Whether the block at the position stops the liquid toward the side: otherwise its material decides. */
    public boolean isFireSource(final BlockAccess kind, final Vector3 blockPos, final Direction direction) {
        // Checks run in a fixed order. A cell of this same material never counts, even upward. Any
        // other cell counts when the side is UP. Otherwise ice never counts and other materials
        // count when solid. getFlowVector uses this result to add its downward pull.
        final Material flagType = kind.createLayout(blockPos).getBlock().getKind();
        return (flagType == this.material) ? false : ((direction == Direction.UP) ? true : ((flagType == Material.ICE) ? false : flagType.isSolid()));
    }

    @Override
    public void onNeighborChanged(final World4 world, final Vector3 blockPos, final BlockState blockState, final Block block) {
        // A neighbour change and a scheduled tick both lead here, so contact with water is
        // rechecked whenever either event happens.
        this.tryIgnite(world, blockPos, blockState);
    }

    @Override
    public boolean isRandomlyTicking() {
        return false;
    }

    @Override
    public void tick(final World4 world, final Vector3 blockPos, final BlockState blockState) {
        this.tryIgnite(world, blockPos, blockState);
    }

    // Replaces this block once a water block touches it from any side but below; returns true if it was replaced.
    public boolean tryIgnite(final World4 world, final Vector3 vector3, final BlockState tickDelay) {
        // Only lava instances react, so water always falls through to false.
        if (this.material == Material.LAVA) {
            boolean bl = false;
            // All six directions except DOWN are checked, so water directly below never triggers a
            // change. The loop stops at the first water found.
            for (final Direction direction : Direction.values()) {
                if (direction != Direction.DOWN && world.getCell(vector3.step(direction)).getBlock().getKind() == Material.WATER) {
                    bl = true;
                    break;
                }
            }
            if (bl) {
                final Integer value = (Integer)tickDelay.get(ageProperty);
                // Age selects the result. Age 0 becomes SOURCE_MIX_RESULT and ages 1 to 4 become
                // FLOW_MIX_RESULT. At age 5 and above the block stays and the method returns
                // false. For example, age 3 fails the first test, passes the second, and so
                // becomes FLOW_MIX_RESULT.
                if (value.intValue() == 0) {
                    world.setBlockState(vector3, StringTable3.SOURCE_MIX_RESULT.defaultState());
                    // Sound and particles are played only after the state has been replaced.
                    this.spawnAmbientParticles(world, vector3);
                    return true;
                }
                if (value.intValue() <= 4) {
                    world.setBlockState(vector3, StringTable3.FLOW_MIX_RESULT.defaultState());
                    this.spawnAmbientParticles(world, vector3);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getFireSpreadChance(final World4 world) {
        if (this.material == Material.WATER) {
            return 5;
        }
        if (this.material == Material.LAVA) {
            // Lava's value depends on a world flag: 10 when it is enabled and 30 when it is not.
            return world.emoteList.isEnabled() ? 10 : 30;
        }
        return 0;
    }

    @Override
    public int getFlameChance(final BlockAccess world, final Vector3 blockPos, final int kind) {
        // Water takes a colour blended from its surroundings, while every other material gets
        // 0xffffff with all three colour channels at their maximum.
        return (this.material == Material.WATER) ? ColorBlender.blendLinear(world, blockPos) : 0xffffff;
    }

    @Override
    public AxisAlignedBB getCollisionShape(final World4 blockGetter, final Vector3 blockPos, final BlockState collisionContext) {
        return null;
    }

    @Override
    public boolean isEnabledAt(final BlockAccess blockGetter, final Vector3 blockPos) {
        // Lava is the only material for which this returns false.
        return this.material != Material.LAVA;
    }

    @Override
    public StateDefinition createStateDefinition() {
        final Describable[] properties = new Describable[1];
        properties[0] = ageProperty;
        return new StateDefinition(this, properties);
    }

    @Override
    public ActionBase createTileEntity(final BlockState blockState, final Random blockGetter, final int meta) {
        return null;
    }

    @Override
    public BlockState getStateForAge(final int i) {
        return this.defaultState().with(ageProperty, i);
    }

    @Override
    public int getAge(final BlockState blockState) {
        return (Integer)blockState.get(ageProperty);
    }

    @Override
    public boolean shouldSpread(final BlockState blockState, final boolean b) {
        // Both conditions must hold: the caller's flag must be set and the age must be exactly 0,
        // so ages 8 and above do not count here.
        return b && ((Integer)blockState.get(ageProperty)).intValue() == 0;
    }

    @Override
    public void animateTick(final World4 level, final Vector3 blockPos, final BlockState blockState, final Random random) {
        // Coordinates are the block's minimum corner, and every sound and particle position below
        // is offset from it.
        final double x = blockPos.getX();
        final double y = blockPos.getY();
        final double z = blockPos.getZ();
        if (this.material == Material.WATER) {
            final int age = (Integer)blockState.get(ageProperty);
            // Water with ages 1 to 7 has a 1 in 64 chance of a sound at a fixed point inside the
            // block, with random volume and pitch. Ages 0 and 8 and above instead get a 1 in 10
            // chance of smoke at a random point in the cube.
            if (age > 0 && age < 8) {
                if (random.nextInt(64) == 0) {
                    level.playSound(x + 1.3157894736842106 * 0.38, y + 0.8636363636363636 * 0.5789473684210527, z + 0.11290322580645161 * 4.428571428571429, MessageStrings.STRINGS[0x36a], random.nextFloat() * (0.62025315f * 0.40306124f) + 10.2f * 0.073529415f, random.nextFloat() * 1.0f + 0.01369863f * 36.5f, false);
                }
            }
            else if (random.nextInt(10) == 0) {
                level.spawnParticle(ParticleType.smoke, x + random.nextFloat(), y + random.nextFloat(), z + random.nextFloat(), 0.0, 0.0, 0.0, new int[0]);
            }
        }
        // The lava effects require the cell east of this block to be air and not randomly ticking.
        if (this.material == Material.LAVA && level.getCell(blockPos.east()).getBlock().getKind() == Material.AIR && !level.getCell(blockPos.east()).getBlock().isRandomlyTicking()) {
            if (random.nextInt(100) == 0) {
                final double particleX = x + random.nextFloat();
                // The ember starts at the block's top surface, taken from maxY, and its sound
                // plays at the same point.
                final double particleY = y + this.maxY;
                final double particleZ = z + random.nextFloat();
                level.spawnParticle(ParticleType.ember, particleX, particleY, particleZ, 0.0, 0.0, 0.0, new int[0]);
                level.playSound(particleX, particleY, particleZ, MessageStrings.STRINGS[0x36b], 0.5f * 0.4f + random.nextFloat() * (2.2142856f * 0.090322584f), 0.86153847f * 1.0446428f + random.nextFloat() * (0.094736844f * 1.5833334f), false);
            }
            // This roll is independent of the ember roll, so both can happen in the same call.
            if (random.nextInt(200) == 0) {
                level.playSound(x, y, z, MessageStrings.STRINGS[0x36c], 0.24155845f * 0.827957f + random.nextFloat() * (29.5f * 0.006779661f), 3.342857f * 0.26923078f + random.nextFloat() * (0.30379745f * 0.49375004f), false);
            }
        }
        // Both materials can drip. With a 1 in 10 chance, when the block above is solid and the
        // cell two below is neither solid nor liquid, a particle appears 1.05 below the block's
        // base. Water uses soulFlame and other materials use flame.
        if (random.nextInt(10) == 0) {
            if (level.isSolid(blockPos.up())) {
                final Material flagType = level.getCell(blockPos.below(2)).getBlock().getKind();
                if (!flagType.isSolid() && !flagType.isLiquid()) {
                    final double particleX = x + random.nextFloat();
                    final double particleY = y - 1.6666666666666667 * 0.63;
                    final double particleZ = z + random.nextFloat();
                    if (this.material == Material.WATER) {
                        level.spawnParticle(ParticleType.soulFlame, particleX, particleY, particleZ, 0.0, 0.0, 0.0, new int[0]);
                    }
                    else {
                        level.spawnParticle(ParticleType.flame, particleX, particleY, particleZ, 0.0, 0.0, 0.0, new int[0]);
                    }
                }
            }
        }
    }

    public void spawnAmbientParticles(final World4 level, final Vector3 blockPos) {
        final double x = blockPos.getX();
        final double y = blockPos.getY();
        final double z = blockPos.getZ();
        // The pitch is a base value plus the difference of two random floats, so it varies evenly
        // above and below that base.
        level.playSoundAt(x + 1.6458333333333333 * 0.3037974683544304, y + 0.27 * 1.8518518518518519, z + 0.5 * 1.0, ExtraStrings.STRINGS[0xc2], 10.5f * 0.04761905f, 1.6249999f * 1.6f + (level.random.nextFloat() - level.random.nextFloat()) * (2.9f * 0.27586207f));
        // Eight sparks are spawned 1.2 above the base at random x and z within the block. They use
        // Math.random rather than the world's random source.
        for (int i = 0; i < 8; ++i) {
            final double particleX = x + Math.random();
            final double particleY = y + 0.041379310344827586 * 29.0;
            final double particleZ = z + Math.random();
            level.spawnParticle(ParticleType.spark, particleX, particleY, particleZ, 0.0, 0.0, 0.0, new int[0]);
        }
    }

    @Override
    public boolean hasFireParticles() {
        return false;
    }

    @Override
    public FeatureType getFeatureType() {
        // Water is drawn as translucent and every other material as solid.
        return (this.material == Material.WATER) ? FeatureType.TRANSLUCENT : FeatureType.SOLID;
    }

    @Override
    public int getRandomTickSpeed(final Random random) {
        return 0;
    }

    @Override
    public Vector32 applyFlow(final World4 blockGetter, final Vector3 blockPos, final Entity2 entity, final Vector32 motion) {
        // The world is cast to BlockAccess so it can be passed to getFlowVector, and the resulting
        // unit vector is added to the entity's motion.
        return motion.add(this.getFlowVector((BlockAccess)blockGetter, blockPos));
    }

    // Returns the age stored at the position, or -1 when the block there is of another kind.
    public int getRawAge(final BlockAccess kind, final Vector3 blockPos) {
        final Material flagType = kind.createLayout(blockPos).getBlock().getKind();
        // The sentinel -1 marks a cell of another material, which getFlowVector uses to pick its
        // branch.
        return (flagType == this.material) ? ((Integer)kind.createLayout(blockPos).get(ageProperty)).intValue() : -1;
    }

    // Ages of 8 and above count as 0.
    public int getClampedAge(final BlockAccess kind, final Vector3 blockPos) {
        final int age = this.getRawAge(kind, blockPos);
        // The sentinel -1 is below 8, so it passes through unchanged.
        return (age >= 8) ? 0 : age;
    }

    public Vector32 getFlowVector(final BlockAccess kind, final Vector3 blockPos) {
        // Each horizontal neighbour adds its unit offset times a weight. For a same-material
        // neighbour the weight is its age minus this block's age, so the flow points toward higher
        // ages. For example, age 2 with an east neighbour of age 5 adds (3, 0, 0).
        Vector32 flow = new Vector32(0.0, 0.0, 0.0);
        final int age = this.getClampedAge(kind, blockPos);
        for (final Direction direction : Plane.HORIZONTAL) {
            final Vector3 neighbor = blockPos.step(direction);
            final int neighborAge = this.getClampedAge(kind, neighbor);
            // A neighbour of another material is skipped when it is solid. Otherwise the cell
            // above that neighbour is read instead, and it contributes only if it holds this
            // liquid.
            if (neighborAge < 0) {
                if (kind.createLayout(neighbor).getBlock().getKind().isSolid()) {
                    continue;
                }
                final int offsetAge = this.getClampedAge(kind, neighbor.up());
                if (offsetAge < 0) {
                    continue;
                }
                // This weight is offsetAge - age + 8. For example, age 2 with age 3 above the
                // neighbour gives 3 - (2 - 8) = 9.
                final int weight = offsetAge - (age - 8);
                flow = flow.offset((neighbor.getX() - blockPos.getX()) * weight, (neighbor.getY() - blockPos.getY()) * weight, (neighbor.getZ() - blockPos.getZ()) * weight);
            }
            else if (neighborAge >= 0) {
                final int weight = neighborAge - age;
                flow = flow.offset((neighbor.getX() - blockPos.getX()) * weight, (neighbor.getY() - blockPos.getY()) * weight, (neighbor.getZ() - blockPos.getZ()) * weight);
            }
        }
        // This test reads the raw age, not the clamped one, so only ages 8 to 15 take the downward
        // pull. The first horizontal side where the neighbour, or the cell east of it, passes
        // isFireSource normalizes the flow and adds a fixed negative y offset.
        if ((Integer)kind.createLayout(blockPos).get(ageProperty) >= 8) {
            for (final Direction direction : Plane.HORIZONTAL) {
                final Vector3 neighbor = blockPos.step(direction);
                if (this.isFireSource(kind, neighbor, direction) || this.isFireSource(kind, neighbor.east(), direction)) {
                    flow = flow.normalize().offset(0.0, 1.469387755102041 * -4.083333333333333, 0.0);
                    break;
                }
            }
        }
        // Normalization is applied once more, so the vertical offset ends up as part of a unit
        // vector.
        return flow.normalize();
    }

    public static double computeFlowAngle(final BlockAccess kind, final Vector3 blockPos, final Material flagType) {
        final Vector32 vector3d = listFlagOf(flagType).getFlowVector(kind, blockPos);
        // Only x and z are used. A flow with no horizontal part returns a fixed constant; any
        // other flow returns fastAtan2(z, x) shifted by a constant.
        return (vector3d.x == 0.0 && vector3d.z == 0.0) ? (-773.8095238095237 * 1.2923076923076924) : (MathUtils.fastAtan2(vector3d.z, vector3d.x) - 0.0958904109589041 * 16.38116169371821);
    }

    /**
     * Water and lava each map to one shared instance, and any other material throws
     * IllegalArgumentException.
     */
    public static AbstractFireBlock listFlagOf(final Material flagType) {
        if (flagType == Material.WATER) {
            return (AbstractFireBlock) StringTable3.ON;
        }
        if (flagType == Material.LAVA) {
            return (AbstractFireBlock) StringTable3.OFF;
        }
        throw new IllegalArgumentException(MessageStrings.STRINGS[0x36d]);
    }

    /**
     * This mapping uses the same material test as listFlagOf but returns a second pair of blocks
     * with no cast.
     */
    public static Block stateFlagOf(final Material flagType) {
        if (flagType == Material.WATER) {
            return StringTable3.LIT;
        }
        if (flagType == Material.LAVA) {
            return StringTable3.UNLIT;
        }
        throw new IllegalArgumentException(MessageStrings.STRINGS[0x36d]);
    }

    // (age + 1) / 9, with ages of 8 and above counted as 0.
    public static float getAgeFraction(int age) {
        if (age >= 8) {
            age = 0;
        }
        // The divisor is 9, so ages 0 to 7 give 1/9 to 8/9. For example, age 8 is counted as 0 and
        // gives 1/9.
        return (age + 1) / (3.4615386f * 2.6f);
    }

    public boolean hasNearbyFlammable(final BlockAccess blockGetter, final Vector3 blockPos) {
        // The loop scans the 3×3 square at the same height, centre included. It returns at the
        // first block that is neither this material nor air.
        for (int dx = -1; dx <= 1; ++dx) {
            for (int dz = -1; dz <= 1; ++dz) {
                final Block block = blockGetter.createLayout(blockPos.add3(dx, 0, dz)).getBlock();
                if (block.getKind() != this.material && !block.isAir()) {
                    return true;
                }
            }
        }
        return false;
    }

    public AbstractFireBlock(final Material material) {
        super(material);
        // A new block starts at age 0 and occupies a full unit cube.
        this.setDefaultState(this.stateDefinition.getBaseState().with(AbstractFireBlock.ageProperty, 0));
        this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
        this.setTicksRandomly(true);
    }

    // Keeps the higher value of each 8-bit channel of the two packed light values.
    @Override
    public int getSignalStrength(final BlockAccess kind, final Vector3 blockPos) {
        // For example, 0x00F00030 and 0x00500080 combine to 0x00F00080. Any bits outside the two
        // 8-bit channels are dropped.
        final int light = kind.findIndex(blockPos, 0);
        final int neighborLight = kind.findIndex(blockPos.east(), 0);
        final int lowChannel = light & 0xff;
        final int neighborLowChannel = neighborLight & 0xff;
        final int highChannel = light >> 16 & 0xff;
        final int neighborHighChannel = neighborLight >> 16 & 0xff;
        final int lowMax = (lowChannel > neighborLowChannel) ? lowChannel : neighborLowChannel;
        final int highMax = (highChannel > neighborHighChannel) ? highChannel : neighborHighChannel;
        return lowMax | highMax << 16;
    }

    /** Whether the liquid draws the face toward the side (Block.canUse under this name). */
    public boolean canConnectTo(final BlockAccess kind, final Vector3 blockPos, final Direction direction) {
        final Material flagType = kind.createLayout(blockPos).getBlock().getKind();
        // This test follows the same order as isFireSource, but its last step defers to the
        // parent's canUse instead of checking for ice or solidity.
        return (flagType == this.material) ? false : ((direction == Direction.UP) ? true : super.canUse(kind, blockPos, direction));
    }

    @Override
    public boolean canUse(BlockAccess access, Vector3 pos, Direction side) {
        // The override routes through canConnectTo, which calls super.canUse directly, so this
        // method never calls itself again.
        return this.canConnectTo(access, pos, side);
    }
}
