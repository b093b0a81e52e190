/*
 * An action built with an amount, a scale and a flag, plus the values setValues stores. Resolving
 * it takes one from the instance's count, plays a sound and may add an effect off the client. It
 * then records a stat.
 */
package unnamed;

public class ExperienceOrb extends ActionBase {
	public int amount;
	public int xpValue;
	public int targetY;
	public float dropChance;
	public int tickOffset = 0x6020 & 0xe28;
	public int lifetime;
	public boolean ignoreCollision;
	public boolean persistent;
	public Holder holder;
	public EntityRendererBase renderer;
	public Placer placer;
	public float scale;
	public JointPalette palette;
	public LabelTask task;
	public CustomMobEntity owner4;

	public ExperienceOrb(int i, boolean bl) {
		// The float works out to about 0.6.
		this(i, 3.7500002F * 0.16F, bl);
	}

	public ExperienceOrb(int i, float f, boolean bl) {
		this.amount = i;
		this.persistent = bl;
		this.scale = f;
		this.setLocation(DropTypes.scratchVector);
	}

	@Override
	public Kind2 getKind(EffectInstance effectInstance) {
		return Kind2.TickLimiter;
	}

	@Override
	public int getCost(EffectInstance shape) {
		// Evaluates to 32, the value render passes to setTargetY.
		return 0x38 & 0x5020;
	}

	public int getAmount(EffectInstance shape) {
		return this.amount;
	}

	public float getVelocity(EffectInstance shape) {
		return this.scale;
	}

	@Override
	public EffectInstance render(EffectInstance shape, World4 world, Player2 context) {
		if (context.hasParent(this.ignoreCollision)) {
			int n = this.getCost(shape);
			context.setTargetY(shape, n);
		}
		return shape;
	}

	@Override
	public EffectInstance resolve(EffectInstance shape, World4 world, Player2 context) {
		--shape.count;
		context.getRegistry().handle(this, shape);
		// The third number is about 0.5, and the fourth is 0.9 plus up to 0.1 of random, so it
		// falls in [0.9, 1.0).
		world.handle((Entity2) context, DataStrings.values[0x57d1 & 0x2253], 1.3802817F * 0.3622449F, world.random.nextFloat() * (0.019354839F * 5.1666665F) + 1.3235294F * 0.68F);
		this.spawnDrops(shape, world, context);
		context.addStat(EntryRegistry.entriesD[ActionBase.getId(this)]);
		return shape;
	}

	public ExperienceOrb setValues(int n, int n2, int n3, float f) {
		this.xpValue = n;
		this.targetY = n2;
		this.lifetime = n3;
		this.dropChance = f;
		return this;
	}

	public void spawnDrops(EffectInstance shape, World4 world, Player2 context) {
		// Needs a positive xpValue and a roll below dropChance: a chance of 0 never passes, and 1
		// always does, since nextFloat stays below 1.
		if (!world.isClient && this.xpValue > 0 && world.random.nextFloat() < this.dropChance) {
			// The second argument is targetY * 20 (0xe96 & 0x15 is 0x14), so 30 becomes 600.
			context.addEffect(new PotionEffect(this.xpValue, this.targetY * (0xe96 & 0x15), this.lifetime));
		}
	}

	public boolean isPersistent() {
		return this.persistent;
	}

	public ExperienceOrb setIgnoreCollision() {
		// The expression is true, so this only ever turns the flag on, and render then passes true
		// to hasParent.
		this.ignoreCollision = (~0x6fdc & 9) != 0;
		return this;
	}


	/** Files the food under its creative tab. */
	public ActionBase setLocation(DropTypes tab) {
		return this.setCreativeTab(tab);
	}
}
