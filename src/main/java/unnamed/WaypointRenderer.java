package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * The waypoints of the server and dimension played in, drawn in the world: a see-through column of
 * the waypoint's colour from its place up to the top of the world, so it shows from afar.
 */
public class WaypointRenderer {
    /** Half the column's width, in blocks. */
    public static final double HALF_WIDTH = 0.25D;

    /** Draws the shown waypoints; called in the world pass, where the camera is at the origin. */
    public static void render(ParticleApi mc) {
        if (mc.waypoints == null || mc.world == null) {
            return;
        }
        RenderContext3 manager = mc.getRenderManager();
        String server = EntityFactory.getServerId();
        int dimension = mc.world.getDimension();
        GlStateCache.disableTexture2D();
        GlStateCache.disableLighting();
        GlStateCache.disableCull();
        GlStateCache.enableBlend();
        GlStateCache.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlStateCache.depthMask(false);
        GL11.glBegin(GL11.GL_QUADS);
        for (Object entry : mc.waypoints.getEntries()) {
            Torso waypoint = (Torso) entry;
            if (!waypoint.isVisible() || waypoint.getDimension() != dimension || !server.equals(waypoint.getServer())) {
                continue;
            }
            int color = waypoint.getAvatar().getId();
            GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, 0.4F);
            double x = waypoint.getLocation().x + 0.5D - manager.renderPosX;
            double y = waypoint.getLocation().y - manager.renderPosY;
            double z = waypoint.getLocation().z + 0.5D - manager.renderPosZ;
            double top = 256.0D - manager.renderPosY;
            // two crossed planes
            GL11.glVertex3d(x - HALF_WIDTH, y, z);
            GL11.glVertex3d(x + HALF_WIDTH, y, z);
            GL11.glVertex3d(x + HALF_WIDTH, top, z);
            GL11.glVertex3d(x - HALF_WIDTH, top, z);
            GL11.glVertex3d(x, y, z - HALF_WIDTH);
            GL11.glVertex3d(x, y, z + HALF_WIDTH);
            GL11.glVertex3d(x, top, z + HALF_WIDTH);
            GL11.glVertex3d(x, top, z - HALF_WIDTH);
        }
        GL11.glEnd();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateCache.depthMask(true);
        GlStateCache.disableBlend();
        GlStateCache.enableCull();
        GlStateCache.enableTexture2D();
    }
}
