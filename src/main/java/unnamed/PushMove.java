package unnamed;

public class PushMove extends ExperienceOrb {
	public Hub board;
	public WorldEntry piece;
	public AbstractResultCollector target;
	public Block from, to;
	public StatContext direction;
	
	public PushMove(int instant, float humidity, Block from, Block to) {
		super(instant, humidity, false);
		this.from = from;
		this.to = to;
	}
	
	@Override
	public boolean shouldApply(EffectInstance effect, Player2 affected, World4 world, Vector3 pos, Direction dir, float tickFactor, float prev, float curr) {
		// Goes on only when no direction is given.
		if(dir != Direction.NONE)
			return false;
		if(!affected.canPassTo(pos.step(dir), dir, effect))
			return false;
		// If the block here is of type to and the block above is empty, from's default state is
		// placed there and one tick is spent.
		if(world.getBlockAt(pos).getType() == this.to) {
			if(world.isEmpty(pos.up())) {
				world.setBlock(pos.up(), this.from.getDefaultState());
				effect.count -= 1;
				return true;
			}
		}
		return false;
	}
}
