/*
 * An AI goal that runs while the watched target is not targetable and within 4 units of the owner.
 * canUse checks distance and a tick count of at most 240. canContinue also needs an entry in the
 * world data. start zeroes the count, tick advances it and pushes a progress step to the world,
 * and stop resets the watched value.
 */
package unnamed;

public class MobWatchGoal extends AiGoal
{
	public WatchInputSystem processes;
	public DebugRenderer animal;
	public int ticks;
	public OperatorPool extractor;
	public int lastStep = ~0 & ~0;
	public AiContext stringSet;
	public GoalContext context;
	
	
	
	@Override
	public void start()
	{
		super.start();
		this.ticks = 0x209 & 0x20e2;
	}
	
	public MobWatchGoal(final Host host)
	{
		super(host);
	}
	
	@Override
	public boolean canUse()
	{
		final double d = this.owner.distanceTo(this.watchKey);
		// stop does not clear ticks, so a previous run that counted past 240 makes canUse false.
		// 0x40f1 & 0x20f6 is 240, and 0.714 × 5.6 is 4.
		if (this.ticks <= (0x40f1 & 0x20f6))
		{
			if (!this.selector.isTargetable((BlockAccess)this.owner.world, this.watchKey) && d < 0.7142857142857143 * 5.6)
			{
				return (0x541 & 0x602b) != 0x0;
			}
		}
		return (5 & 0x4968) != 0x0;
	}

	@Override
	public boolean canContinue() {
		if (!super.canContinue()) {
			return (~0x797b & 0x194b) != 0x0;
		}
		if (!this.owner.world.getData().contains(ClientStrings.STRINGS[0x2a7 & 0x4a7])) {
			return (0x2720 & 0x408a) != 0x0;
		}
		// Continues only while the target is not targetable: the first mask gives true and the
		// second false.
		return !this.selector.isTargetable((BlockAccess)this.owner.world, this.watchKey) ? ((~0x47e4 & 0x41e1) != 0x0) : ((~0x7faf & 0x4003) != 0x0);
	}
	
	@Override
	public void tick()
	{
		super.tick();
		// Each tick has one chance in 20 (0x8d6 & ~0x38cb) of sending event 1010 with data 0.
		if (this.owner.random().nextInt(0x8d6 & ~0x38cb) == 0)
		{
			this.owner.world.sendEvent(0x7f2 & ~0x1c0d, this.watchKey, ~0x3bbf & 0x2b04);
		}
		this.ticks += 0x31ab & 0x4205;
		// The step is roughly ticks / 240 × 10, so 130 ticks give step 5. It is sent only when it
		// changes, and because lastStep starts at -1 the first tick always sends.
		final int i = (int)(this.ticks / (3.2727273f * 73.333336f) * (6.0f * 1.6666666f));
		if (i != this.lastStep)
		{
			this.owner.world.setWatched(this.owner.getDataWatcher(), this.watchKey, i);
			this.lastStep = i;
		}
		// At tick 240 on HARD the watch is cleared, then event 1012 is sent with data 0 and event
		// 2001 with the selector's cost.
		if (this.ticks == (0x40fd & 0x10f0) && this.owner.world.getDifficulty() == Difficulty.HARD)
		{
			this.owner.world.clearWatch(this.watchKey);
			this.owner.world.sendEvent(0x57f4 & 0xbfc, this.watchKey, 0x512 & 0x20c4);
			this.owner.world.sendEvent(0x2fdb & 0x7d5, this.watchKey, Block.costOf(this.selector));
		}
	}
	
	@Override
	public void stop()
	{
		super.stop();
		this.owner.world.setWatched(this.owner.getDataWatcher(), this.watchKey, ~0 & ~0);
	}
}
