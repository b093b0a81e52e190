package unnamed;

public class ItemUseAnimation extends BaseResource
{
	public ItemUseAnimation(int id)
	{
		// The timer started here drives the animation from construction.
		super(id, ModelBoundingBox.STRINGS[0x226], new ScaledDuration(2000L));
		this.chargeTimer = new TimeCurve(250L);
		this.useTimer.resume();
	}

	@Override
	public void setupAnim(AbstractPlayer player, AnimatedModel2 model, float delta)
	{
		float f = 1.0F;
		// f scales all four rotations: 1 is full pose, 0 is rest.
		// getElapsedTicks counts the time left while the emote runs: the time run is the length less it.
		if (this.useTimer.getDuration() > this.owner.getMaxTicks() - this.owner.getElapsedTicks())
		{
			f = this.useTimer.getProgress();
		}
		else if (this.owner.getElapsedTicks() <= this.chargeTimer.getDuration())
		{
			// Started lazily on the first frame inside the charge window.
			if (!this.chargeTimer.isStarted())
			{
				this.chargeTimer.resume();
			}

			f = 1.0F - this.chargeTimer.getProgress();
		}

		// At f = 1: arm and body xRot are about -180 degrees (32.727272 × 5.5, 120 × 1.5), body
		// zRot about -15 and arm zRot about +15.
		model.rightArm.xRot = (float) Math.toRadians(-32.727272F * 5.5F * f);
		model.body.xRot = (float) Math.toRadians(-120.0F * 1.5F * f);
		model.body.zRot = (float) Math.toRadians(-13.124999F * (1.1428572F) * f);
		model.rightArm.zRot = (float) Math.toRadians(28.636362F * (0.52380955F) * f);

	}

	@Override
	public void tick(AbstractPlayer player, float delta)
	{

	}

	public TimeCurve chargeTimer;
	public TimeCurve useTimer = new TimeCurve(250L);
	public ObjectRegistry registry;
	public AnimationHandle handle;
}
