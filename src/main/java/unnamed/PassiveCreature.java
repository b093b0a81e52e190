/*
 * A creature that, on the non-remote side only, takes damage each update when in water or where
 * the biome temperature exceeds 1.0, and places the spawn rule's default block in cold air cells
 * around its feet. Its constructor sets its movement and target goals. accept fires a
 * BurstParticle at a target on an arc, and tickEffects drops a random number of snowballs.
 */
package unnamed;

public class PassiveCreature extends Vehicle implements PathCallback {
    public ItemKey itemKey;

    public EntryComparator comparator;

    @Override
    public void onUpdate() {
        super.onUpdate();

        if (!world.remote) {
            int i = MathUtils.floorDouble(posX);
            int j = MathUtils.floorDouble(posY);
            int k = MathUtils.floorDouble(posZ);

            if (isSubmerged()) {
                // The water check and the heat check use two different damage sources, each for
                // 1.0.
                this.applyDamage(ItemConfig.SOUND_ONE, 1.0F);
            }

            if (world.getBiome(new BlockPos(i, 0, k)).getFloatTemperature(new BlockPos(i, j, k)) > 1.0F) {
                this.applyDamage(ItemConfig.SOUND_TWO, 1.0F);
            }

            // four positions around the entity, a quarter block off on each axis
            for (int l = 0; l < 4; ++l) {
                // The x sign runs -1, 1, -1, 1 and the z sign runs -1, -1, 1, 1, giving the four
                // corner offsets. At posX 10.1 the cells are 9 and 10.
                int i1 = MathUtils.floorDouble(posX + (l % 2 * 2 - 1) * 0.25F);
                int j1 = MathUtils.floorDouble(posY);
                int k1 = MathUtils.floorDouble(posZ + (l / 2 % 2 * 2 - 1) * 0.25F);
                Vector3 pos = new Vector3(i1, j1, k1);

                // A block is placed only when the cell is air, colder than 0.8 and accepted by the
                // spawn rule's canSpawnAt.
                if (world.getBlockAt(pos).getBlock()
                        .getMaterial() == Material.AIR
                        && world.getBiome(new BlockPos(i1, 0, k1))
                        .getFloatTemperature(pos) < 0.8F && StringTable3.spawnRule.canSpawnAt(world, pos)) {
                    world.setBlockState(pos, StringTable3.spawnRule.getDefaultState());
                }
            }
        }
    }

    public PassiveCreature(World4 world) {
        super(world);

        this.setSize(0.7F, 1.9F);
        ((GroundNavigator) this.getNavigator()).setCanSwim(true);
        this.goalSelector.addGoal(1, new TimedMotion(this, 1.25, 20, 10.0F));
        this.goalSelector.addGoal(2, new RandomWanderGoal(this, 1.0));
        this.goalSelector.addGoal(3, new TargetSeekingGoal(this, Player2.class, 6.0F));
        this.goalSelector.addGoal(4, new SparkParticle2(this));
        this.targetSelector.addGoal(1, new NearestEntityTask(this, Host.class, 10, true, false, Filters.DEFAULT));
    }

    @Override
    public void tickEffects(boolean moved, int reason) {
        // nextInt(16) yields 0 to 15, so between none and fifteen snowballs drop, one per call;
        // both parameters are ignored.
        int i = this.rand.nextInt(16);

        for (int j = 0; j < i; ++j) {
            this.spawnEffect(Items.SNOWBALL, 1);
        }
    }

    @Override
    public float getHeight() {
        return 1.7F;
    }

    @Override
    public ActionBase getKind() {
        return Items.SNOWBALL;
    }

    @Override
    public void initAttributes() {
        super.initAttributes();
        this.getAttribute(EntityCodec.DEFAULT_KIND)
                .setBaseValue(4.0);
        this.getAttribute(EntityCodec.WIDE_KIND)
                .setBaseValue(0.20000000298023224);
    }

    @Override
    public void accept(AnimatedEntity target, float j) {
        BurstParticle spawn = new BurstParticle(world, this);
        // Aims 1.1 below the top of the target, measured from the particle's own start height.
        double d = target.posY + target.getHeight() - 1.100000023841858D;
        double d1 = target.posX - this.posX;
        double d2 = d - spawn.posY;
        double d3 = target.posZ - this.posZ;
        // Adds 0.2 times the horizontal distance to the vertical component, so targets farther
        // away get a higher arc: offsets of 3 and 4 give a distance of 5 and add 1.0.
        spawn.launch(d1, d2 + MathUtils.sqrtDouble(d1 * d1 + d3 * d3) * 0.2F, d3, 1.6F, 12.0F);
        // The pitch is 1 divided by a value from 0.8 to 1.2, so roughly 0.83 to 1.25.
        this.playSound(ClientStrings.STRINGS[474], 1.0F, 1.0F / (this.getRandom()
                .nextFloat() * 0.4F + 0.8F));
        world.spawnEntity(spawn);
    }

    /** Wet: standing in water (the world keeps no rain that could wet it). */
    public boolean isSubmerged() {
        return this.isInWater();
    }

    /** Drops the item where the golem stands, under the name its tick uses. */
    public Entity3 spawnEffect(ActionBase item, int count) {
        return this.dropItem(item, count);
    }
}
