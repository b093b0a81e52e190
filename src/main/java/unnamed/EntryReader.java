/*
 * Entity whose variant is a BlockModelSet. At construction it tries each variant through
 * updateFacing and isValid, then picks a random valid one, and the key constructor can override
 * that pick. The variant's key is saved to and restored from the tag. Its count and offset back
 * getCount and getSlotOffset. Position updates are applied to anchor as deltas.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class EntryReader extends Mob {
	public LinkedEntry linkedEntry;
	public EntryCache entryCache;
	public EntryFrame frame;
	public EntryTracker tracker;
	public BlockModelSet mode;
	public EntryBounds bounds;
	public EntryOwner owner;

	public EntryReader(World world, BlockPos pos, Direction direction) {
		super(world, pos);
		List candidates = Lists.newArrayList();
		BlockModelSet[] modes = BlockModelSet.values();
		int count = modes.length;

		for(int i = 0; i < count; ++i) {
			BlockModelSet candidate = modes[i];
			// updateFacing and isValid read this.mode, so each candidate is installed before it is
			// tested; when none passes, mode is left as the last value of values().
			this.mode = candidate;
			this.updateFacing(direction);
			if(this.isValid()) {
				candidates.add(candidate);
			}
		}

		if(!candidates.isEmpty()) {
			this.mode = (BlockModelSet)candidates.get(this.rand.nextInt(candidates.size()));
		}

		// Rebuilds facing for the chosen mode, since the loop left it built for the last candidate
		// tried.
		this.updateFacing(direction);
	}

	/**
	 * mode stays null here until readFrom sets it, and getCount and getSlotOffset dereference it.
	 */
	public EntryReader(World4 world) {
		super(world);
	}

	@Override
	public int getCount() {
		return this.mode.count;
	}

	public EntryReader(World world, BlockPos pos, Direction direction, String key) {
		this(world, pos, direction);
		BlockModelSet[] modes = BlockModelSet.values();
		int count = modes.length;

		// If no key matches, the random mode picked by the delegated constructor is kept.
		for(int i = 0; i < count; ++i) {
			BlockModelSet candidate = modes[i];
			if(candidate.key.equals(key)) {
				this.mode = candidate;
				break;
			}
		}

		this.updateFacing(direction);
	}

	@Override
	public void writeTo(CompoundTag tag) {
		tag.putString(CommandStrings.strings[980], this.mode.key);
		super.writeTo(tag);
	}

	@Override
	public void readFrom(CompoundTag tag) {
		String key = tag.getString(CommandStrings.strings[980]);
		BlockModelSet[] modes = BlockModelSet.values();
		int count = modes.length;

		// There is no break, so if several variants share the key, the last one wins.
		for(int i = 0; i < count; ++i) {
			BlockModelSet candidate = modes[i];
			if(candidate.key.equals(key)) {
				this.mode = candidate;
			}
		}

		// Falls back only when nothing matched and mode was never set; an already set mode
		// survives an unknown key.
		if(this.mode == null) {
			this.mode = BlockModelSet.DEFAULT;
		}

		super.readFrom(tag);
	}

	@Override
	public int getSlotOffset() {
		return this.mode.offset;
	}

	@Override
	public void setPosition(double newX, double newY, double newZ, float yaw, float pitch) {
		// Only the offset from the current x, y and z is used, added to anchor; yaw and pitch are
		// ignored.
		BlockPos offset = this.anchor.add(newX - this.x, newY - this.y, newZ - this.z);
		this.setLocation(offset.getX(), offset.getY(), offset.getZ());
	}

	@Override
	public void handleEntity(Entity2 entity) {
		// Drops only while the config flag is on, and a creative-mode Player2 gets nothing.
		if(ChatMessage.getConfig().getBoolean(FactorStrings.strings[416])) {
			if(entity instanceof Player2 && ((Player2)entity).abilities.creativeMode) {
				return;
			}

			this.dropStack(new EffectInstance(Items.PAINTING), 0.0F);
		}

	}

	@Override
	public void setPosition(double newX, double newY, double newZ, float yaw, float pitch, int steps, boolean teleport) {
		// Uses the same delta logic as the five-argument overload; steps and teleport are ignored.
		BlockPos offset = this.anchor.add(newX - this.x, newY - this.y, newZ - this.z);
		this.setLocation(offset.getX(), offset.getY(), offset.getZ());
	}
}
