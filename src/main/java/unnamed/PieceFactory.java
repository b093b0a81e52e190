package unnamed;

import java.util.List;
import java.util.Random;

public class PieceFactory implements ShapeFactory {
	public HudOverlay overlay;
	public ParticleTemplate template;
	public WallMountedBlock block;
	public BooleanSetting setting;

	@Override
	public Particle4 createShape(int particleId, World4 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ,int ...args) {
		// particleId and args are ignored, and the velocities are narrowed to float.
		return new SmokeParticle(world, x, y, z, (float)velocityX, (float)velocityY, (float)velocityZ);
	}

	/** A village house at the position (GoalUtil.tryPlace), as the village pieces ask for their side branches. */
	public static StructurePiece2 spawnPiece(Walker walker, List pieces, Random random, int x, int y, int z, Direction direction, int depth) {
		return GoalUtil.tryPlace(walker, pieces, random, x, y, z, direction, depth);
	}

	/** The next mineshaft piece at the position (StructureRegistry.generateAndAddPiece), as the mineshaft stairs ask for theirs. */
	public static StructurePiece2 generateAndAdd(StructurePiece2 parent, List pieces, Random random, int x, int y, int z, Direction direction, int depth) {
		return StructureRegistry.generateAndAddPiece(parent, pieces, random, x, y, z, direction, depth);
	}
}
