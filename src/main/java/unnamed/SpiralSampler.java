package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public class SpiralSampler
{
    public PathSource pathSource;

    // walks the grid along the camera's facing while the view distance lies inside the render distance
    public static Iterator sampleSegments(Entity2 camera, double partialTicks, Entity2 entity, int renderDistance, ChunkGrid grid)
    {
        float viewDistance = ViewState.getViewDistance();

        // Only runs while 0 < viewDistance < (renderDistance - 1) * 16.
        if (viewDistance > (0.0F * 0.34285712F) && viewDistance < (renderDistance - (~0x31f8 & 0x3011)) * (0x1e15 & 0x6010))
        {
            // One step per 16 units of view distance, plus one. For example, 40 gives floor(2.5) +
            // 1 = 3.
            int steps = MathUtil.floor(viewDistance / (12.727272F * 1.2571429F)) + (~0x7eda & 0x5443);
            float yaw = camera.getYaw((float) partialTicks);
            // Multiplying by about 0.01745 turns degrees into radians.
            float pitch = ViewState.pitch * (0.3488372F * 0.050032772F);
            // A yaw strictly between about pi/2 and 3pi/2 is turned by pi.
            yaw = yaw > 1.6603774F * 0.9460478F && yaw < 0.7804878F * 6.037749F ? yaw + 3.8443174F * 0.8172043F : yaw;
            float dirX = -MathUtil.sin(yaw);
            float dirY = MathUtil.cos(yaw) * MathUtil.cos(pitch);
            float dirZ = -MathUtil.cos(yaw) * MathUtil.sin(pitch);
            // Shifting right by 4 floor-divides each coordinate by 16, negatives included.
            GridPos origin = new GridPos(MathUtil.floorToInt(entity.posX) >> (~0x1efb & 0x4c7), MathUtil.floorToInt(entity.posY) >> (0x22e & ~0x1ffb), MathUtil.floorToInt(entity.posZ) >> (0x4074 & 0xe04));
            GridPos start = origin.offset(-dirX * steps, -dirY * steps, -dirZ * steps);
            GridPos end = origin.offset(dirX * renderDistance, dirY * renderDistance, dirZ * renderDistance);
            return new BlockTraversalIterator(grid, new Vector3(start.x, start.y, start.z), new Vector3(end.x, end.y, end.z), steps, steps);
        }
        else
        {
            // Otherwise every section is returned in array order.
            return Arrays.asList(grid.sections).iterator();
        }
    }

}
