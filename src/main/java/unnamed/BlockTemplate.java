package unnamed;

/**
 * The furnace's block entity: its input, fuel and output slots, the fuel burning down and the
 * input cooking into its smelting result (SmeltingRecipes), which the furnace container
 * (SlotContainer3) shows and syncs through its four fields. A hopper reaches it by its sides
 * (Placement2): from above the input, from a side the fuel, from below the output.
 */
public class BlockTemplate extends RegisteredSubtype implements Updatable, ResourceProvider, Placement2 {
    /** Ticks an input takes to cook. */
    public static int COOK_TIME = 200;

    /** Input, fuel, output. */
    {
        this.stacks = new EffectInstance[3];
    }
    public int burnTime;
    public int currentItemBurnTime;

    @Override
    public int[] getAllowedSlots(Direction side) {
        return side == Direction.DOWN ? new int[] {2} : side == Direction.UP ? new int[] {0} : new int[] {1};
    }

    /** Nothing goes into the output; only what burns goes into the fuel slot. */
    @Override
    public boolean canPlace(int slot, EffectInstance stack, Direction side) {
        return slot == 0 || slot == 1 && FuelHelper.getBurnTime(stack) > 0;
    }

    @Override
    public boolean canStay(int slot, EffectInstance stack, Direction side) {
        return true;
    }
    public int cookTime;

    /** The synced fields: 0 fuel left, 1 the burning fuel's full time, 2 cook progress, 3 cook time. */
    @Override
    public int getFlags(int index) {
        switch (index) {
            case 0: return this.burnTime;
            case 1: return this.currentItemBurnTime;
            case 2: return this.cookTime;
            case 3: return COOK_TIME;
            default: return 0;
        }
    }

    /** The four synced fields, all sent when its window opens. */
    @Override
    public int getFlagCount() {
        return 4;
    }

    /** A synced field as the client's container hears it. */
    @Override
    public void onRangeChanged(int index, int value) {
        if (index == 0) {
            this.burnTime = value;
        } else if (index == 1) {
            this.currentItemBurnTime = value;
        } else if (index == 2) {
            this.cookTime = value;
        }
    }

    public boolean isBurning() {
        return this.burnTime > 0;
    }

    /** Whether the input smelts and its result fits the output slot. */
    public boolean canSmelt() {
        if (this.stacks[0] == null) {
            return false;
        }
        EffectInstance result = SmeltingRecipes.getInstance().getResult(this.stacks[0]);
        if (result == null) {
            return false;
        }
        EffectInstance output = this.stacks[2];
        return output == null || output.getItem() == result.getItem() && output.getMetadata() == result.getMetadata()
                && output.count + result.count <= output.getMaxStackSize();
    }

    public void smeltItem() {
        EffectInstance result = SmeltingRecipes.getInstance().getResult(this.stacks[0]);
        if (this.stacks[2] == null) {
            this.stacks[2] = result.copy();
        } else {
            this.stacks[2].count += result.count;
        }
        if (--this.stacks[0].count <= 0) {
            this.stacks[0] = null;
        }
    }

    /** One tick: the fuel burns down, new fuel is lit while there is something to smelt, the input cooks. */
    @Override
    public void update() {
        boolean wasBurning = this.isBurning();
        if (this.isBurning()) {
            --this.burnTime;
        }
        if (this.host == null || this.host.isRemote) {
            return;
        }
        if (!this.isBurning() && this.stacks[1] != null && this.canSmelt()) {
            this.currentItemBurnTime = this.burnTime = FuelHelper.getBurnTime(this.stacks[1]);
            if (this.isBurning() && --this.stacks[1].count <= 0) {
                ActionBase left = this.stacks[1].getItem().parent;
                this.stacks[1] = left != null ? new EffectInstance(left) : null;
            }
        }
        if (this.isBurning() && this.canSmelt()) {
            if (++this.cookTime >= COOK_TIME) {
                this.cookTime = 0;
                this.smeltItem();
            }
        } else {
            this.cookTime = 0;
        }
        if (wasBurning != this.isBurning()) {
            FurnaceBlock.setLit(this.isBurning(), this.host, this.location);
        }
    }

    @Override
    public void writeData(CompoundTag nbt) {
        super.writeData(nbt);
        this.writeItems(nbt);
        nbt.put("BurnTime", (short) this.burnTime);
        nbt.put("CookTime", (short) this.cookTime);
        nbt.put("CurrentBurnTime", (short) this.currentItemBurnTime);
    }

    @Override
    public void readData(CompoundTag nbt) {
        super.readData(nbt);
        this.readItems(nbt, 3);
        this.burnTime = nbt.getShort("BurnTime");
        this.cookTime = nbt.getShort("CookTime");
        this.currentItemBurnTime = nbt.getShort("CurrentBurnTime");
    }

    // ---- opening it

    @Override
    public String getDisplayName() {
        return "container.furnace";
    }

    @Override
    public String getLabel() {
        return "minecraft:furnace";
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
        return new SlotContainer3(view, this);
    }
}
