/*
 * Holds camera data as static state: updateRenderInfo unprojects the viewport centre into
 * cameraPos and derives trig terms from the player's yaw and pitch, which the getters then return.
 * interpolateCameraPos adds cameraPos to an entity's interpolated position, and rayTraceView uses
 * that point to pick the block the view sits in, so both read whatever the last updateRenderInfo
 * call left.
 */
package unnamed;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import net.minecraft.realms.RealmsLevelSummary;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public class ViewCamera
{
    /**
     * Scratch buffers reused on every updateRenderInfo call; objPosBuffer receives the three
     * unprojected coordinates.
     */
    public static FloatBuffer modelviewBuffer = GlUtil.createFloatBuffer(16);
    public static FloatBuffer projectionBuffer = GlUtil.createFloatBuffer(16);
    public static IntBuffer viewportBuffer = GlUtil.createIntBuffer(16);
    public static FloatBuffer objPosBuffer = GlUtil.createFloatBuffer(3);
    /**
     * Starts at the origin and is replaced on each updateRenderInfo call.
     */
    public static Vector32 cameraPos = new Vector32(0.0D, 0.0D, 0.0D);
    public static float cameraX;
    public static float cameraY;
    public static float cameraZ;
    public static float cameraYOffset;
    public static float cameraRoll;
    public Entity2 targetEntity;
    public RealmsLevelSummary levelSummary;
    public PieceGenerator renderManager;
    public WorldAccessor worldAccess;
    public MobMovementGoal worldState;

    public static Vector32 getCameraPos()
    {
        return cameraPos;
    }

    public static float getCameraX()
    {
        return cameraX;
    }

    public static float getCameraY()
    {
        return cameraY;
    }

    public static float getCameraZ()
    {
        return cameraZ;
    }

    public static float getCameraYOffset()
    {
        return cameraYOffset;
    }

    public static float getCameraRoll()
    {
        return cameraRoll;
    }

    public static Vector32 interpolateCameraPos(Entity2 entity, double partialTicks)
    {
        // Linear blend of last and current position, e.g. prevX 10, posX 12 and partialTicks 0.5
        // give 11.
        double x = entity.prevX + (entity.posX - entity.prevX) * partialTicks;
        double y = entity.prevY + (entity.posY - entity.prevY) * partialTicks;
        double z = entity.prevZ + (entity.posZ - entity.prevZ) * partialTicks;
        x += cameraPos.x;
        y += cameraPos.y;
        z += cameraPos.z;
        return new Vector32(x, y, z);
    }

    public static Block rayTraceView(World4 world, Entity2 entity, float partialTicks)
    {
        Vector32 eyePos = interpolateCameraPos(entity, (double)partialTicks);
        BlockPos pos = new BlockPos(eyePos);
        BlockState state = world.getBlockState(pos);
        Block block = state.getBlock();

        if (block.getMaterial().isSolid())
        {
            // Stays zero for every solid block except AbstractFireBlock, so the cut-off height is
            // then the block's top face.
            float fluidOffset = 0.0F;

            if (state.getBlock() instanceof AbstractFireBlock)
            {
                fluidOffset = AbstractFireBlock.getAgeFraction(((Integer)state.getValue(AbstractFireBlock.ageProperty)).intValue()) - 3.0F * 0.037037037F;
            }

            // E.g. pos.getY() 64 with an offset of 0 gives 65; a positive offset lowers the
            // cut-off into the block.
            float surfaceY = pos.getY() + 1 - fluidOffset;

            // At or above that height, the block directly above pos is returned instead.
            if (eyePos.y >= (double)surfaceY)
            {
                block = world.getBlockState(pos.up()).getBlock();
            }
        }

        return block;
    }

    public static void updateRenderInfo(Player2 player, boolean mirrored)
    {
        GlStateCache.setMatrix(GL11.GL_MODELVIEW_MATRIX, modelviewBuffer);
        GlStateCache.setMatrix(GL11.GL_PROJECTION_MATRIX, projectionBuffer);
        GL11.glGetInteger(GL11.GL_VIEWPORT, viewportBuffer);
        // unproject the centre of the viewport to get the camera offset
        GLU.gluUnProject((viewportBuffer.get(0) + viewportBuffer.get(2)) / 2, (viewportBuffer.get(1) + viewportBuffer.get(3)) / 2, 0.0F, modelviewBuffer, projectionBuffer, viewportBuffer, objPosBuffer);
        cameraPos = new Vector32((double)objPosBuffer.get(0), (double)objPosBuffer.get(1), (double)objPosBuffer.get(2));
        // The factor 1 - mirror * 2 is 1 normally and -1 when mirrored, flipping the sign of each
        // term it multiplies.
        int mirror = mirrored ? 1 : 0;
        float pitch = player.rotationPitch;
        float yaw = player.rotationYaw;
        cameraY = MathUtils.fastSin(yaw * (float)Math.PI / 180.0F) * (float)(1 - mirror * 2);
        cameraX = MathUtils.fastCos(yaw * (float)Math.PI / 180.0F) * (float)(1 - mirror * 2);
        // cameraX already carries the sign factor, so multiplying by it again cancels it here, and
        // likewise for cameraYOffset.
        cameraZ = -cameraX * MathUtils.fastCos(pitch * (float)Math.PI / 180.0F) * (float)(1 - mirror * 2);
        cameraYOffset = cameraY * MathUtils.fastCos(pitch * (float)Math.PI / 180.0F) * (float)(1 - mirror * 2);
        // Depends on pitch only, with no mirror factor; pitch 90 gives about 1.
        cameraRoll = MathUtils.fastSin(pitch * (float)Math.PI / 180.0F);
    }
}
