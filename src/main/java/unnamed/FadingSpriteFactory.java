/*
 * Creates a FadingSprite from the world and six coordinates, ignoring id and the extra params.
 */
package unnamed;

public class FadingSpriteFactory implements ShapeFactory
{
	public NamedEnumFilterGroup group;

	@Override
	public Particle4 createShape(int id, World4 world, double x, double y, double z, double posX, double posY, double posZ, int... params)
	{
		return new FadingSprite(world, x, y, z, posX, posY, posZ);
	}
}
