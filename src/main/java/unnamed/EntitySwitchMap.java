package unnamed;

/**
 * The case numbers the cart switches read by ordinal: typeCases picks the cart class a kind makes
 * (1 chest, 2 furnace, 3 TNT, 4 spawner, 5 hopper, 6 command block; 0 the plain cart), shapeCases
 * the slope push of an ascending rail (1 east, 2 west, 3 north, 4 south; 0 none).
 */
public class EntitySwitchMap {

	public static int[] typeCases = new int[EntityType.values().length];

	public static int[] shapeCases = new int[RailShape.values().length];

	static {
		typeCases[EntityType.FIRST.ordinal()] = 1;
		typeCases[EntityType.Pathable.ordinal()] = 2;
		typeCases[EntityType.TNT.ordinal()] = 3;
		typeCases[EntityType.THIRD.ordinal()] = 4;
		typeCases[EntityType.SPAWNER.ordinal()] = 4;
		typeCases[EntityType.HOPPER.ordinal()] = 5;
		typeCases[EntityType.COMMAND_BLOCK.ordinal()] = 6;
		shapeCases[RailShape.ASCENDING_EAST.ordinal()] = 1;
		shapeCases[RailShape.ASCENDING_WEST.ordinal()] = 2;
		shapeCases[RailShape.ASCENDING_NORTH.ordinal()] = 3;
		shapeCases[RailShape.ASCENDING_SOUTH.ordinal()] = 4;
	}
}
