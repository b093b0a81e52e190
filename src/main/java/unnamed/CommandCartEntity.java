/*
 * A minecart whose work is delegated to movementController, an AbstractPacket built around this
 * entity. Data watcher slot 23 carries the controller's name and slot 24 its encoded cause.
 * saveNbt and loadNbt write both slots, and onStatusUpdate reads them back into the controller.
 * fallTick runs the controller's handle on the world at a limited rate.
 */
package unnamed;

public class CommandCartEntity extends AbstractEntity2 {

    public AbstractPacket movementController = new SyncPacket(this);
    public int ticksSinceMove;
    public RandomGridFeature stepSound;
    public AbstractNamedValue collisionBox;

    @Override
    public void updateMovement() {
        super.updateMovement();
        // Registers slots 23 and 24 with the same STRINGS[5] default, so later updateWatchable and
        // getWatchable calls find them.
        getDataWatcher().addObject(0x4817 & 0x2257, ClientStrings.STRINGS[0x605 & 0x145]);
        getDataWatcher().addObject(0x19ba & 0x641c, ClientStrings.STRINGS[~0x6ffa & 0x6f55]);
    }

    @Override
    public boolean interact(Player player) {
        movementController.update(player);
        // The mask is 0, so interact always returns false after passing the player on.
        return (0x2110 & 0x4846) != 0;
    }

    @Override
    public MinecartType getContext() {
        return MinecartType.COMMAND_BLOCK;
    }

    @Override
    public void fallTick(int x, int actionID, int channelID, boolean withAbilities) {
        // Runs only with withAbilities set and at least 4 ticks since the last run. With
        // ticksSinceMove at 10, tick 13 returns early, and tick 14 runs and records 14.
        if (!withAbilities || (this.ticksExisted - this.ticksSinceMove) < (0x180c & 0x2445)) {
            return;
        }
        this.getMovementController().handle(world);
        this.ticksSinceMove = this.ticksExisted;
    }

    @Override
    public BlockState getDefaultCustomBlock() {
        return Blocks.COMMAND_BLOCK.getDefaultState();
    }

    public void onStatusUpdate(int status) {
        // Status 24 decodes slot 24 and passes it to sendPacket, and any failure there is
        // swallowed. Status 23 copies slot 23 into the name, and other statuses do nothing.
        if (status == (0x318 & ~0x767)) {
            try {
                movementController.sendPacket(IdentifierCodec.decode(this.getDataWatcher().getWatchable(0x218 & 0x519)));
            }
            catch (Throwable throwable) {
            }
            return;
        }
        if (status == (~0x76e8 & 0x2f7)) {
            movementController.setName(this.getDataWatcher().getWatchable(0x417 & 0x2a1f));
        }
    }

    @Override
    public void loadNbt(CompoundTag tag) {
        super.loadNbt(tag);
        movementController.readNbt(tag);
        // The loaded name and cause go to slots 23 and 24, as saveNbt puts them, so clients see them.
        this.getDataWatcher().updateWatchable(~0x7de0 & 0x17, this.getMovementController().getName());
        this.getDataWatcher().updateWatchable(0x20bd & ~0x36e7, IdentifierCodec.encode(this.getMovementController().getCause()));
    }

    @Override
    public void saveNbt(CompoundTag tag) {
        super.saveNbt(tag);
        movementController.writeNbt(tag);
        this.getDataWatcher().updateWatchable(~0x7de0 & 0x17, this.getMovementController().getName());
        this.getDataWatcher().updateWatchable(0x20bd & ~0x36e7, IdentifierCodec.encode(this.getMovementController().getCause()));
    }

    public AbstractPacket getMovementController() {
        return movementController;
    }

    public CommandCartEntity(World4 world, double x, double y, double z) {
        super(world, x, y, z);
        // Both constructors start the counter at 0.
        ticksSinceMove = 0x4000 & ~0x776f;
    }

    public CommandCartEntity(World4 world) {
        super(world);
        ticksSinceMove = 0xa0 & 0x5903;
    }
}
