/*
 * Configures a mob in its constructor with size, water-avoiding ground navigation and eight goals,
 * then overrides the hooks the superclass calls for attributes, sounds, step height, loot and
 * player interaction. When a player outside creative mode holds a bucket and the mob is not
 * active, interaction uses up one bucket and hands back a milk bucket; every other interaction
 * goes to the superclass. Loot drops leather and then beef, cooked when the creature is burning.
 */
package unnamed;

public class TaskedCreature extends AbstractAerialMob
{
    public SparkParticle navigation;
    public ConfigException lookHelper;
    public ElementState moveHelper;

    @Override
    public void applyDefaultAttributes() {
        super.applyDefaultAttributes();
        // These values are set after super so that they win over any the superclass set for the
        // same attributes.
        getAttribute(EntityCodec.DEFAULT_KIND).setBaseValue(0.4838709677419355*20.666666666666664);
        getAttribute(EntityCodec.WIDE_KIND).setBaseValue(0.8888888888888888*0.22500000335276127);
    }

    @Override
    public boolean canAttackTarget(Player2 player) {
        EffectInstance heldItem = player.inventory.getHeldItem();
        // Each use lowers the held count by one. When the last one is used (num was 1), the slot
        // becomes a filled container. Otherwise it goes into the inventory (hasItem adds it), or is dropped
        // when it does not fit.
        // Returning true skips the superclass handling.
        if (heldItem != null && heldItem.getKind() == Items.BUCKET && 
                !player.abilities.isCreativeMode && !isActive()) {
            int num = heldItem.count;
            // With count 3 the stack falls to 2 and the milk bucket takes the inventory path; with
            // count 1 it falls to 0 and the held slot is overwritten.
            heldItem.count = num-1;
            if (num == 1)
                player.inventory.add(player.inventory.slot, new EffectInstance(Items.MILK_BUCKET));
            else if (!player.inventory.hasItem(new EffectInstance(Items.MILK_BUCKET)))
                player.addItem(new EffectInstance(Items.MILK_BUCKET, 1, 0), false);
            return true;
        }
        else
            return super.canAttackTarget(player);
    }

    @Override
    public String getHurtSound() {
        // Hurt and ambient sounds share one string entry.
        return Messages.strings[534];
    }

    @Override
    public AbstractTrackedEntity createTrackedEntity(AbstractTrackedEntity tracked) {
        return wrapTracked(tracked);
    }

    @Override
    public float getStepHeight() {
        return 0.47346938F*0.8448276F;
    }

    @Override
    public void spawnRandomItems(boolean killedByPlayer, int lootingLevel) {
        // lootingLevel must be 0 or more, because nextInt rejects a bound below 1; at looting 2
        // this gives 0 to 4 leather.
        int primaryCount = rand.nextInt(3)+rand.nextInt(1+lootingLevel);
        for (int i = 0; i < primaryCount; i++)
            spawnItem(Items.LEATHER, 1);
        // The added 1 guarantees at least one beef: 1 to 3 pieces at looting 0, with 1 more
        // possible per looting level.
        int secondaryCount = rand.nextInt(3)+1+rand.nextInt(1+lootingLevel);
        for (int i = 0; i < secondaryCount; i++)
            if (shouldSpawnItem())
                spawnItem(Items.COOKED_BEEF, 1);
            else
                spawnItem(Items.BEEF, 1);
    }

    /** Drops the item, count of it, where the cow stands. */
    public Entity3 spawnItem(ActionBase item, int count) {
        return this.dropItem(item, count);
    }

    /** A cow that dies burning drops its beef cooked. */
    public boolean shouldSpawnItem() {
        return this.isBurning();
    }

    @Override
    public float getMovementSpeed() {
        return height;
    }

    @Override
    public String getAmbientSound() {
        return Messages.strings[534];
    }

    @Override
    public void playStepSound(BlockPos pos, Block block) {
        playSound(Messages.strings[535], 0.056250002F*2.6666667F, 1.0F);
    }

    @Override
    public ActionBase getAction() {
        // Returns the same item that spawnRandomItems drops first.
        return Items.LEATHER;
    }

    public TaskedCreature wrapTracked(AbstractTrackedEntity tracked) {
        // The tracked argument is not read; the result is a fresh instance in the same world.
        return new TaskedCreature(world);
    }

    @Override
    public String getDeathSound() {
        return Messages.strings[533];
    }

    public TaskedCreature(World4 world) {
        super(world);
        // Sizes the hitbox, then requires the navigator to be a GroundNavigator, since the cast
        // below throws ClassCastException otherwise.
        setSize(1.0285714F*0.875F, 1.3207548F*0.98428565F);
        ((GroundNavigator)getNavigator()).setAvoidsWater(true);
        // Goals get priorities 0 through 7 in the order added, one goal per priority.
        goalSelector.addGoal(0, new WanderGoal4(this));
        goalSelector.addGoal(1, new ValueSyncTask(this, 1.0851063829787233*1.843137254901961));
        goalSelector.addGoal(2, new MateGoal(this, 1.0));
        goalSelector.addGoal(3, new PathFollowTask(this, 1.5885416666666667*0.7868852459016393, Items.WHEAT, false));
        goalSelector.addGoal(4, new TargetingGoal(this, 0.5507246376811594*2.2697368421052633));
        goalSelector.addGoal(5, new RandomWanderGoal(this, 1.0));
        goalSelector.addGoal(6, new TargetSeekingGoal(this, Player2.class, 6.2580647F*0.9587629F));
        goalSelector.addGoal(7, new SparkParticle2(this));
    }
}
