/*
 * Particle factory whose createShape ignores every argument except the world and three coordinates
 * and returns a SpriteParticle of the default kind.
 */
package unnamed;

public class EffectFactory3 implements ShapeFactory
{

	public EffectFactory3()
	{

	}

	@Override
	public Particle4 createShape(int paramInt, World4 paramEnumParticleTypes, double paramDouble1,
			double paramDouble2, double paramDouble3, double paramDouble4, double paramDouble5,
			double paramDouble6, int... paramVarArgs)
	{
		// paramInt, the last three doubles and the varargs are dropped; only the first three
		// doubles position the particle.
		return new SpriteParticle(paramEnumParticleTypes, paramDouble1, paramDouble2, paramDouble3, EntryKinds.DEFAULT_KIND);
	}

	public VelocityModifier entityFactory;

	public ItemFactory itemFactory;

	public TileFactory tileFactory;

	public NbtRefHolder soundFactory;

}
