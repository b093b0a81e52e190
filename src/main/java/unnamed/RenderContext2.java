/*
 * Picks a random nearby block position for a creature, either unbiased or leaning toward or away
 * from a point. Every entry point ends in searchPath. The directed variants first turn the point
 * into a direction stored in the shared static origin. The Vec3 overloads convert to and from
 * Vector32 around the call.
 */
package unnamed;

import java.util.Random;

public class RenderContext2 {
    public FolderBrowserScreen screen;
    /**
     * Every directed call overwrites this before searching, so it holds only the direction of the
     * latest such call.
     */
    public static Vector32 origin = new Vector32(0D, 0D, 0D);
    public ModelTree tree;
    public Settings settings;
    public TaskState task;

    // Searches for a position in the direction of the given point
    public static Vector32 findPath(TameableEntity entity, int xzRange, int yRange, Vector32 vec3d) {
        // Point minus entity position gives the wanted heading; e.g. point (10,64,0) with the
        // entity at (4,64,0) gives (6,0,0), so only samples with offsetX ≥ 0 pass.
        origin = vec3d.offset(-entity.posX, -entity.posY, -entity.posZ);
        return searchPath(entity, xzRange, yRange, origin);
    }

    // Tries ten random offsets and returns the best-scoring position, or null if none qualified
    public static Vector32 searchPath(TameableEntity entity, int xzRange, int yRange, Vector32 vec3d) {
        // Ten samples are tried; of those passing the filters, the highest scoreAt wins.
        Random random = entity.getRandom();
        boolean found = false;
        int bestX = 0;
        int bestY = 0;
        int bestZ = 0;
        // A candidate must strictly beat this, so a position scoring -99999 or less is never
        // chosen.
        float bestScore = -99999F;
        boolean nearHome;
        if (entity.hasHome()) {
            // Squared distance from the entity's floored position to the getWorldDistance block,
            // plus 4; nearHome holds when this is below (getMaxDistance + xzRange) squared.
            double d = entity.getWorldDistance().distanceSquared(MathUtils.floorDouble(entity.posX), MathUtils.floorDouble(entity.posY), MathUtils.floorDouble(entity.posZ)) + 4.0D;
            double range = entity.getMaxDistance() + xzRange;
            nearHome = d < range * range;
        } else {
            nearHome = false;
        }
        for (int attempt = 0; attempt < 10; attempt++) {
            int offsetX = random.nextInt(2 * xzRange + 1) - xzRange;
            int offsetY = random.nextInt(2 * yRange + 1) - yRange;
            int offsetZ = random.nextInt(2 * xzRange + 1) - xzRange;
            // With no direction every sample is tried; otherwise the XZ dot product must be
            // non-negative. E.g. direction (3,0,-4) keeps offset (2,·,1), since 6−4=2, and drops
            // (-1,·,1), since −3−4=−7; Y plays no part.
            if (vec3d == null || ((double) offsetX * vec3d.x + (double) offsetZ * vec3d.z) >= 0.0D) {
                // Pulls each horizontal offset toward the getWorldDistance block by 0 to
                // xzRange/2−1, e.g. 0–4 for xzRange 10. The xzRange > 1 guard keeps nextInt from
                // getting 0, which it rejects.
                if (entity.hasHome() && xzRange > 1) {
                    BlockPos precariousBlockPos = entity.getWorldDistance();
                    if (entity.posX > precariousBlockPos.getX()) {
                        offsetX -= random.nextInt(xzRange / 2);
                    } else {
                        offsetX += random.nextInt(xzRange / 2);
                    }
                    if (entity.posZ > precariousBlockPos.getZ()) {
                        offsetZ -= random.nextInt(xzRange / 2);
                    } else {
                        offsetZ += random.nextInt(xzRange / 2);
                    }
                }
                int targetX = offsetX + MathUtils.floorDouble(entity.posX);
                int targetY = offsetY + MathUtils.floorDouble(entity.posY);
                int targetZ = offsetZ + MathUtils.floorDouble(entity.posZ);
                BlockPos blockpos = new BlockPos(targetX, targetY, targetZ);
                // Only near home must the target pass canStandAt; otherwise score alone decides.
                if (nearHome) {
                    if (entity.canStandAt(blockpos)) {
                        float score = entity.scoreAt(blockpos);
                        if (score > bestScore) {
                            bestScore = score;
                            bestX = targetX;
                            bestY = targetY;
                            bestZ = targetZ;
                            found = true;
                        }
                    }
                } else {
                    float score = entity.scoreAt(blockpos);
                    if (score > bestScore) {
                        bestScore = score;
                        bestX = targetX;
                        bestY = targetY;
                        bestZ = targetZ;
                        found = true;
                    }
                }
            }
        }
        // Null when no sample survived the filters and beat the starting score.
        if (found) {
            return new Vector32((double) bestX, (double) bestY, (double) bestZ);
        } else {
            return null;
        }
    }

    public static Vector32 findPath(TameableEntity entity, int xzRange, int yRange) {
        return searchPath(entity, xzRange, yRange, null);
    }

    /** The same search under the name the horse's bucking task calls it by. */
    public static Vector32 findPathFrom(TameableEntity entity, int xzRange, int yRange) {
        return findPath(entity, xzRange, yRange);
    }

    /** The same search under the name the villagers' tasks call it by. */
    public static Vector32 findRandomPosition(TameableEntity entity, int xzRange, int yRange) {
        return findPath(entity, xzRange, yRange);
    }

    /** The search toward a point given as a float vector (the home a creature returns to). */
    public static Vec3 findPath(TameableEntity entity, int xzRange, int yRange, Vec3 point) {
        Vector32 found = findPath(entity, xzRange, yRange, new Vector32(point.x, point.y, point.z));
        return found == null ? null : new Vec3(found.x, found.y, found.z);
    }

    // Searches for a position away from the given point
    public static Vector32 findPathFrom(TameableEntity entity, int xzRange, int yRange, Vector32 vec3d) {
        // Entity minus point aims away from the point; e.g. a point at x=10 with the entity at x=4
        // gives direction x=-6.
        origin = new Vector32(entity.posX - vec3d.x, entity.posY - vec3d.y, entity.posZ - vec3d.z);
        return searchPath(entity, xzRange, yRange, origin);
    }

    /** The search away from a point given as a float vector (the mob a creature flees). */
    public static Vec3 findPathFrom(TameableEntity entity, int xzRange, int yRange, Vec3 point) {
        Vector32 found = findPathFrom(entity, xzRange, yRange, new Vector32(point.x, point.y, point.z));
        return found == null ? null : new Vec3(found.x, found.y, found.z);
    }
}
