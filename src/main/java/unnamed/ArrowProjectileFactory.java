/*
 * Shape factory that ignores the type and data arguments and always builds an ArrowProjectile at
 * the given position and size.
 */
package unnamed;

public class ArrowProjectileFactory implements ShapeFactory {
	
	public FoodEntry renderer;
	public FormattedValuesCallable formatter;

	@Override
	public Particle4 createShape(int type, World4 world, double x, double y, double z, double width, double height, double depth, int... data) {
		return new ArrowProjectile(world, x, y, z, width, height, depth);
	}
	
	
};
