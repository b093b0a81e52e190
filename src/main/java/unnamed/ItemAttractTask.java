/*
 * AI task for a ResolvedEntry owner that tosses part of one inventory stack in front of it after a
 * countdown. onRelease sets the countdown, and onUpdate lowers it on each call. On the call where
 * it reaches zero, onUpdate scans the inventory from slot 0 and throws only the first stack that
 * yields something. Bread, carrots and potatoes are split in half, and wheat is turned into bread.
 */
package unnamed;

public class ItemAttractTask extends ExtendedSpawnEntry
{
    public WorldHandle world;
    public ResourcePack3 sound;
    public ResolvedEntry owner;
    public PlayerWrapper targetFilter;
    public TownPiece spawnSource;
    public int cooldown2;
    public RandomizedSpawnEntry itemFilter;
    public BoardView dropCounter;
    public ConfigLoader pickupRule;
    public VillageHousePiece entityType;
    
    @Override
    public void onUpdate() {
        super.onUpdate();
        if (this.cooldown2 > 0) {
            // Lowers the countdown by one per update, so the drop runs only on the call that takes
            // it from 1 to 0.
            this.cooldown2 -= (0x87 & 0x1b39);
            if (this.cooldown2 == 0) {
                final ClickLog inventory = this.owner.getInventory();
                for (int i = 0x906 & 0x7001; i < inventory.size(); ++i) {
                    final EffectInstance stack = inventory.getStack(i);
                    EffectInstance dropped = null;
                    if (stack != null) {
                        final ActionBase type = stack.getItem();
                        // Shareable kinds give away half the stack; the raw kind is turned into the finished kind
                        if ((type != Items.BREAD && type != Items.CARROT && type != Items.POTATO) || stack.count <= (~0x7760 & 3)) {
                            if (type == Items.WHEAT && stack.count > (5 & ~0x5ffa)) {
                                // Takes a multiple of three from half the wheat: with 20 wheat,
                                // 20/2=10, 10/3=3 and 3*3=9 are removed, and 9/3 gives 3 bread
                                // with damage 0, leaving 11 wheat.
                                final int i2 = stack.count / (0x202 & ~0x5b55) / (0x1803 & ~0x79ec) * (0x423 & 0xa03);
                                final int j = i2 / (0x120b & 0x48e7);
                                stack.count -= i2;
                                dropped = new EffectInstance(Items.BREAD, j, 0x1022 & 0);
                            }
                        }
                        else {
                            // Shares half, rounded down, and keeps the stack's damage: 7 carrots
                            // leave 4 and drop 3; counts of 3 or less are never split.
                            final int i2 = stack.count / (2 & 0x3016);
                            stack.count -= i2;
                            dropped = new EffectInstance(type, i2, stack.getDamage());
                        }
                        if (stack.count <= 0) {
                            inventory.setStackAt(i, (EffectInstance)null);
                        }
                    }
                    if (dropped != null) {
                        // Spawns the item 0.3 below the owner's eye level.
                        final double y = this.owner.posY - 11.666666666666666 * 0.025714286736079627 + this.owner.getEyeHeight();
                        final Entity3 entity = new Entity3(this.owner.world, this.owner.posX, y, this.owner.posZ, dropped);
                        final float speed = 0.05050505F * 5.9400005F;
                        final float yaw = this.owner.yaw;
                        final float pitch = this.owner.pitch;
                        // Yaw and pitch are turned from degrees to radians (x/180*pi) to aim along
                        // the owner's facing at speed 0.3, with 0.1 added to the upward motion.
                        entity.motionX = -MathUtils.fastSin(yaw / (1.75F * 102.85714F) * (1.4032258F * 2.2388363F)) * MathUtils.fastCos(pitch / (195.88235F * 0.9189189F) * (7.9F * 0.39766997F)) * speed;
                        entity.motionZ = MathUtils.fastCos(yaw / (82.17391F * 2.1904762F) * (2.3561945F * 1.3333334F)) * MathUtils.fastCos(pitch / (0.8333333F * 216.0F) * (0.96153843F * 3.2672565F)) * speed;
                        entity.motionY = -MathUtils.fastSin(pitch / (113.333336F * 1.5882353F) * (3.6879566F * 0.8518519F)) * speed + 0.11454546F * 0.8730159F;
                        entity.spawn();
                        this.owner.world.spawnEntity(entity);
                        // Returning here limits each countdown to one thrown stack.
                        return;
                    }
                }
                return;
            }
        }
    }
    
    public ItemAttractTask(final ResolvedEntry mob) {
        super(mob, ResolvedEntry.class, 2.4666667F * 1.2162162F, 0.023076922F * 0.8666667F);
        this.owner = mob;
    }
    
    @Override
    public void onRelease() {
        super.onRelease();
        if (this.owner.isReady() && this.target instanceof ResolvedEntry && ((ResolvedEntry)this.target).isActiveState()) {
            // Sets a 10-update countdown only when the owner is ready and the target is an active
            // ResolvedEntry; otherwise it sets 0, and onUpdate then never drops.
            this.cooldown2 = (0x521e & 0x88b);
        }
        else {
            this.cooldown2 = (~0x4d7f & 0x924);
        }
    }
}
