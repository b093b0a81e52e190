/*
 * Implements a hopper minecart that holds five slots and moves items on the server side. Each
 * tick, tickCount acts as a cooldown: it counts down only while the cart stands on the slowDown
 * position and is zeroed otherwise. When it is not positive, findNearestTarget first tries to pull
 * from above, then picks up an entity close by. A successful pull restarts the cooldown at 4.
 * Rails can switch the cart off through onRailPass, and tickCount is saved and loaded with the
 * cart's data.
 */
package unnamed;

import java.util.List;

public class OptionToggleEntry extends ContainerEntity implements BoundsSource, ResourceProvider {
	public ThresholdValue threshold;
	public GateValue gate;
	public MapEntry mapEntry;

	public boolean selected;
	public int tickCount;

	public BlockPos slowDown;

	public OptionToggleEntry(World4 entity) {
		super(entity);
		// Carts start enabled, and a negative tickCount means no cooldown, so the first tick may
		// transfer at once.
		selected = true;
		tickCount = -1;
		slowDown = BlockPos.ORIGIN;
	}

	public OptionToggleEntry(World4 entity, double x, double y, double z) {
		super(entity, x, y, z);
		selected = true;
		tickCount = -1;
		slowDown = BlockPos.ORIGIN;
	}

	@Override
	public String getName() {
		return EntityStrings.strings[950];
	}

	/** Used, it opens the hopper's window over its five slots: getName gives that screen's id. */
	@Override
	public String getGuiId() {
		return getName();
	}

	@Override
	public boolean isEnabled() {
		// Reports enabled only when the cart has a custom name.
		return hasCustomName();
	}

	@Override
	public Object getOwner() {
		return new TextComponent2(getDisplayName());
	}

	@Override
	public SlotManager resolve(EntityView view, Player2 player) {
		return createContainer(view, (Player) player);
	}

	@Override
	public MinecartType getType() {
		return MinecartType.HOPPER;
	}

	@Override
	public BlockState getDefaultState() {
		return Blocks.HOPPER.getDefaultState();
	}

	@Override
	public void readData(CompoundTag controller) {
		super.readData(controller);

		// Uses the same key as writeData, so a reloaded cart resumes its cooldown.
		tickCount = controller.getInt(NbtKeys.strings[583]);
	}

	@Override
	public void writeData(CompoundTag controller) {
		super.writeData(controller);
		controller.setInt(NbtKeys.strings[583], tickCount);
	}

	@Override
	public void destroy(ItemConfig entry) {
		super.destroy(entry);

		// The hopper item drops only when this world rule is on; the base destroy runs first
		// either way.
		if (world.getRules().isEnabled(RuleKeys.strings[416])) {
			dropItem(ItemRegistry.fromBlock(Blocks.HOPPER), 1, 0.0F);
		}
	}

	@Override
	public World4 getWorld() {
		return world;
	}

	@Override
	public double getPosX() {
		return posX;
	}

	@Override
	public int getDisplayOffset() {
		return 1;
	}

	@Override
	public SlotManager createContainer(PlayerInventory inventory, Player interaction) {
		return new SlotGrid((EntityView) inventory, (ChunkData) this, interaction);
	}

	@Override
	public double getPosZ() {
		return posZ;
	}

	@Override
	public int getSize() {
		return 5;
	}

	@Override
	public boolean interact(Player interaction) {
		// The screen opens only on the server, but true is returned on both sides so the
		// interaction counts as handled on the client too.
		if (!world.isClient) {
			interaction.openScreen((ChunkData) this);
		}

		return true;
	}

	@Override
	public double getDepth() {
		// Works out to posY + 0.5.
		return posY + 0.6 * 0.8333333333333334;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isSelected() {
		return selected;
	}

	@Override
	public void onRailPass(int maxDistance, int skyLightLevel, int biomeWeight, boolean smallTank) {
		// A pass with the flag set disables the cart; tick then skips all transfers until a later
		// pass with the flag clear turns it back on.
		boolean allowed = !smallTank;

		if (allowed != isSelected()) {
			setSelected(allowed);
		}
	}

	@Override
	public void tick() {
		super.tick();

		if (!world.isClient) {
			if (isAlive() && isSelected()) {
				// count down while standing still, otherwise allow the next transfer at once
				if (new BlockPos(this).equals(slowDown)) {
					// Example: after a pull sets 4, the next ticks in place give 3, 2, 1, 0, and
					// the tick that reaches 0 tries again.
					tickCount -= 1;
				} else {
					setTickCount(0);
				}

				if (!isCoolingDown()) {
					setTickCount(0);

					if (findNearestTarget()) {
						setTickCount(4);
						markDirty();
					}
				}
			}
		}
	}

	/** The cart's slots are saved with the cart itself, so a change needs no flag of its own. */
	public void markDirty() {
	}

	public void setTickCount(int render) {
		tickCount = render;
	}

	/**
	 * Only a pull from above returns true and starts a cooldown; a pickup returns false, so the
	 * next tick may try again at once.
	 */
	public boolean findNearestTarget() {
		if (TransferHelper.pullFromAbove(this)) {
			return true;
		}

		List targets = world.getEntitiesInBox(Entity3.class,
				getBoundingBox().expand(5.583333333333333 * 0.04477611940298508, 0.0, 0.22126436781609193 * 1.12987012987013),
				SelectorPredicates.primaryFilter);

		if (targets.size() > 0) {
			// Only the first entity in the list is picked up; an empty list does nothing.
			TransferHelper.pickUp(this, (Entity3) targets.get(0));
		}

		return false;
	}

	public boolean isCoolingDown() {
		return tickCount > 0 ? true : false;
	}
}
