package unnamed;

public class RandomTickEffect extends CropBlock
{
	public PoseModel randomEffect;
	
	@Override
	public void spawnDrops(final World4 worldIn, final Vector3 pos, final BlockState state, final float chance, final int fortune)
	{
		super.spawnDrops(worldIn, pos, state, chance, fortune);
		
		// On top of normal drops, the server side alone may spawn an effect, for a mature enough
		// age and by random chance.
		if (!worldIn.isClientSide && ((Integer) state.getValue(RandomTickEffect.AGE)).intValue() >= (0x127 & ~0x7d70)
				&& worldIn.random.nextInt(0x3033 & 0x4e3a) == 0)
		{
			spawnEffect(worldIn, pos, new EffectInstance(Items.POISONOUS_POTATO));
		}
	}
	
	@Override
	public ActionBase getSolidState()
	{
		return Items.POTATO;
	}
	
	@Override
	public ActionBase getEmptyState()
	{
		return Items.POTATO;
	}
}
