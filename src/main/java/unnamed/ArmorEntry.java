package unnamed;

/**
 * The hopper's block entity (registered under the hopper's name): its five slots, which the
 * hopper container (SlotGrid) shows with the player's inventory. Every eighth tick
 * that it moved something, it passes one item on into the storage it faces (a block's, or a
 * storage cart's there) and takes one from the storage above it or an item lying on it.
 */
public class ArmorEntry extends RegisteredSubtype implements Updatable, ResourceProvider {
    /** Ticks until it moves items again. */
    public int cooldown;
    {
        this.stacks = new EffectInstance[5];
    }

    @Override
    public void update() {
        if (this.host == null || this.host.isRemote || --this.cooldown > 0) {
            return;
        }
        this.cooldown = 0;
        BlockState state = this.host.getBlockState(this.location);
        if (!(state.getBlock() instanceof HopperBlock)) {
            return;
        }
        Direction facing = ((BiomeFilter) state.get(HopperBlock.FACING)).toDirection();
        ChunkData target = this.storageAt(this.location.offset(facing));
        ChunkData above = this.storageAt(this.location.up());
        boolean moved = target != null && TransferHelper.moveOne(this, null, target, facing.getOpposite());
        if (above != null) {
            moved |= TransferHelper.moveOne(above, Direction.DOWN, this, null);
        } else {
            for (Object item : this.host.getEntitiesInBox(Entity3.class, new AxisAlignedBB(this.location.getX(), this.location.getY() + 1, this.location.getZ(), this.location.getX() + 1, this.location.getY() + 2, this.location.getZ() + 1), SelectorPredicates.primaryFilter)) {
                TransferHelper.pickUp(this, (Entity3) item);
                moved = true;
            }
        }
        if (moved) {
            this.cooldown = 8;
        }
    }

    /** The storage at the position: its block entity's, else a storage cart's standing there. */
    public ChunkData storageAt(BlockPos pos) {
        if (this.host.getTileEntity(pos) instanceof ChunkData storage) {
            return storage;
        }
        java.util.List carts = this.host.getEntitiesInBox(Entity2.class, new AxisAlignedBB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1), SelectorPredicates.tertiaryFilter);
        return carts.isEmpty() ? null : (ChunkData) carts.get(0);
    }

    @Override
    public void writeData(CompoundTag nbt) {
        super.writeData(nbt);
        this.writeItems(nbt);
        nbt.putInt("TransferCooldown", this.cooldown);
    }

    @Override
    public void readData(CompoundTag nbt) {
        super.readData(nbt);
        this.readItems(nbt, 5);
        this.cooldown = nbt.getInt("TransferCooldown");
    }

    // ---- opening it

    @Override
    public String getDisplayName() {
        return "container.hopper";
    }

    @Override
    public String getLabel() {
        return "minecraft:hopper";
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public Object getOwner() {
        return new TextComponent2(this.getDisplayName());
    }

    @Override
    public SlotManager resolve(EntityView view, Player2 player) {
        return new SlotGrid(view, this, player);
    }
}
