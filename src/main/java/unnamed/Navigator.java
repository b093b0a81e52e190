/*
 * Drives the owner through a farming job on soil. canPathTo accepts a soil block whose offset
 * block holds a ripe crop or a plantable block and records the job in ticksLeft. updateNavigation
 * then harvests or plants from the owner's inventory. ticksLeft is the job marker the methods
 * share: 0 means harvest, 1 means plant and -1 means no job. tryStart refreshes the canAct and
 * isStuck flags that gate each job once runDelay is zero or below.
 */
package unnamed;

public class Navigator extends Inventory3 {

    public int ticksLeft;
    public ResolvedEntry owner;
    public boolean isStuck;
    public PathOptions pathOptions;
    public boolean canAct;
    public PathFinder pathFinder;
    public GrassBlock pathNodes;

    public Navigator(ResolvedEntry caveSpider, double speed) {
        super(caveSpider, speed, 0xc90 & 0x4010);
        owner = caveSpider;
    }

    @Override
    public void resetNavigation() {
        super.resetNavigation();
    }

    @Override
    public void stopNavigating() {
        super.stopNavigating();
    }

    @Override
    public boolean isNavigating() {
        // Counts as navigating only while a job is recorded (ticksLeft 0 or 1) and the parent
        // class also reports navigating.
        return ticksLeft >= 0 && super.isNavigating() ? (0x25c1 & 0x9) != 0 : (0x1e09 & 0x14) != 0;
    }

    @Override
    public boolean canPathTo(World4 baseHand, Vector3 entityType) {
        if (baseHand.getBlockState(entityType).getBlock() == BlockSideType.SoilBlock) {
            BlockState shulkerValue = baseHand.getBlockState(entityType.getOffset());
            Block block = shulkerValue.getBlock();
            // A crop at age 7 counts as ripe. Harvest is accepted only with isStuck set and no
            // plant job pending, meaning ticksLeft is 0 or -1.
            if (block instanceof CropBlock && ((Integer) shulkerValue.getProperty(CropBlock.AGE)).intValue() == (0x20a7 & 0x5917) && isStuck && (ticksLeft == 0 || ticksLeft < 0)) {
                ticksLeft = 0x2980 & ~0x3fef;
                return (0x1821 & 0x66c1) != 0;
            } else if (block == BlockSideType.SecondaryBlocks && canAct && (ticksLeft == (~0x7cee & 0x50a5) || ticksLeft < 0)) {
                ticksLeft = 0x3 & ~0x3e3e;
                return (0x20a9 & 0x245) != 0;
            }
        }
        return (0x11a & ~0x3ffe) != 0;
    }

    @Override
    public void updateNavigation() {
        super.updateNavigation();
        // The constants work out to offsets of 0.5, 1 and 0.5 and a value of 10. So the owner
        // heads for the centre of the block one above the position.
        owner.getMovement().moveTo(position.getX() + 0.6354166666666666 * 0.7868852459016394, position.getY() + (~0xee6 & 0x3), position.getZ() + 0.2471264367816092 * 2.0232558139534884, 14.242425F * 0.70212764F, owner.getSpeedMultiplier());
        if (hasPath()) {
            World4 simpleEntities = owner.world;
            Vector3 friendlyPlayers = position.toBlockPos();
            BlockState potions = simpleEntities.getBlockState(friendlyPlayers);
            Block width = potions.getBlock();
            // The job recorded by canPathTo picks the action. Harvest breaks the age-7 crop at the
            // position with the flag set to true.
            if (ticksLeft == 0 && width instanceof CropBlock && ((Integer) potions.getProperty(CropBlock.AGE)).intValue() == (~0x7390 & 0x5017)) {
                simpleEntities.destroyBlock(friendlyPlayers, (0x2101 & 0x4807) != 0);
            } else if (ticksLeft == (0xb & 0x2355) && width == BlockSideType.SecondaryBlocks) {
                ClickLog hostile = owner.getInventory();
                // Only the first slot holding wheat seeds, a potato or a carrot is used. It places
                // the matching crop, loses one item, is emptied once its count reaches zero, and
                // the loop stops.
                for (int key = 0x1964 & 0x2208; key < hostile.size(); key++) {
                    EffectInstance hostileItemStack = hostile.getSlot(key);
                    int range = 0 & ~0x7b7f;
                    if (hostileItemStack != null) {
                        if (hostileItemStack.getKind() == Items.WHEAT_SEEDS) {
                            simpleEntities.setBlock(friendlyPlayers, BlockSideType.FirstCrop.getId(), ~0x73f4 & 0xe7);
                            range = ~0x7bfe & 0x4363;
                        } else if (hostileItemStack.getKind() == Items.POTATO) {
                            simpleEntities.setBlock(friendlyPlayers, BlockSideType.SecondCrop.getId(), 0x4883 & ~0x5bc8);
                            range = 0xe03 & 0x4005;
                        } else if (hostileItemStack.getKind() == Items.CARROT) {
                            simpleEntities.setBlock(friendlyPlayers, BlockSideType.ThirdCrop.getId(), 0x537 & 0xc3);
                            range = ~0x7e92 & 0x5411;
                        }
                    }
                    if (range != 0) {
                        hostileItemStack.count -= ~0x796 & 0x291;
                        if (hostileItemStack.count <= 0) {
                            hostile.setSlot(key, (EffectInstance) null);
                        }
                        break;
                    }
                }
            }
            // Both branches clear the job to -1 and set runDelay to 10, so tryStart skips its flag
            // refresh while runDelay stays above zero.
            ticksLeft = ~0 & ~0;
            runDelay = 0x82b & 0x101a;
        }
    }

    @Override
    public boolean tryStart() {
        if (runDelay <= 0) {
            // If the world settings lack the ItemStack.values entry at index 167, start is refused
            // and the flags are left unchanged.
            if (!owner.world.getSettings().hasItem(ItemStack.values[0x61a7 & ~0x6f58])) {
                return (~0x7d7e & 0x5010) != 0;
            }
            ticksLeft = ~0 & ~0;
            canAct = owner.getPathFinder();
            isStuck = owner.isStuckState();
        }
        return super.tryStart();
    }
}
