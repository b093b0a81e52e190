/*
 * Emits vertices into a buffer that outline or fill axis-aligned boxes covering a run of whole
 * block positions, with a six-bit mask choosing which sides take part. drawFaceScaled is the hub:
 * it grows the box by an offset, does nothing when the mask is zero or the draw mode is -1, and
 * sends mode 1 to drawFaces, which emits two vertices per edge, and mode 7 to drawInvertedFaces,
 * which emits four per side. Instance methods use getScene() and the per-instance offset; the
 * static Vector3 overloads use the shared defaultScale.
 */
package unnamed;

public class CuboidRenderer extends ApplicationContext {
    public NamedItemList modelPart;
    /**
     * Amount the box grows outward on every side when drawn through the instance methods; 0 draws
     * exactly on block boundaries.
     */
    public double offset = 0.0;
    /**
     * Growth used instead of offset by the static Vector3 overloads, shared by all callers.
     */
    public static double defaultScale = 0;
    public ThresholdPredicate tessellator;
    public static CuboidRenderer instance2 = null;

    public CuboidRenderer() {
        this(0x200000);
    }

    public CuboidRenderer(int bufferSize) {
        super(bufferSize);
    }

    public void drawFace(Vector3 start, Vector3 end, int face, int color) {
        // Start and end are inclusive block corners, so the box reaches one unit past end on each
        // axis.
        drawFaceScaled(this.getScene(), start, end, face, color, this.offset);
    }

    public void drawFace(Vector3 start, int face, int color) {
        // Passing start twice draws one block: start (2,3,4) with offset 0 covers (2,3,4) to
        // (3,4,5).
        this.drawFace(start, start, face, color);
    }

    public static CuboidRenderer getInstance2() {
        // Made on the first call; later calls return the same instance.
        if (instance2 == null) {
            instance2 = new CuboidRenderer();
        }
        return instance2;
    }

    // Draws the box edges whose bordering sides are set in the mask
    public static void drawFaces(BufferBuilder client, double v, double v1, double v2, double v3, double v4, double v5, int face, int alpha, int red, int green, int blue) {
        // Bits name sides: 1 minimum y (v1), 2 maximum y (v4), 4 minimum z (v2), 8 maximum z (v5),
        // 16 minimum x (v), 32 maximum x (v3); each test joins the two sides meeting at one edge,
        // so the edge appears when either is set. For mask 1 only the tests against 17, 33, 5 and
        // 9 pass, giving the four bottom edges; mask 63 emits all twelve edges as 24 vertices.
        // These four blocks draw the edges along z.
        if ((face & 17) != 0) {
            client.pos(v, v1, v2).color(red, green, blue, alpha).endVertex();
            client.pos(v, v1, v5).color(red, green, blue, alpha).endVertex();
        }

        if ((face & 18) != 0) {
            client.pos(v, v4, v2).color(red, green, blue, alpha).endVertex();
            client.pos(v, v4, v5).color(red, green, blue, alpha).endVertex();
        }

        if ((face & 33) != 0) {
            client.pos(v3, v1, v2).color(red, green, blue, alpha).endVertex();
            client.pos(v3, v1, v5).color(red, green, blue, alpha).endVertex();
        }

        if ((face & 34) != 0) {
            client.pos(v3, v4, v2).color(red, green, blue, alpha).endVertex();
            client.pos(v3, v4, v5).color(red, green, blue, alpha).endVertex();
        }

        // Edges running along x, each at one y and one z extreme.
        if ((face & 5) != 0) {
            client.pos(v, v1, v2).color(red, green, blue, alpha).endVertex();
            client.pos(v3, v1, v2).color(red, green, blue, alpha).endVertex();
        }

        if ((face & 6) != 0) {
            client.pos(v, v4, v2).color(red, green, blue, alpha).endVertex();
            client.pos(v3, v4, v2).color(red, green, blue, alpha).endVertex();
        }

        if ((face & 9) != 0) {
            client.pos(v, v1, v5).color(red, green, blue, alpha).endVertex();
            client.pos(v3, v1, v5).color(red, green, blue, alpha).endVertex();
        }

        if ((face & 10) != 0) {
            client.pos(v, v4, v5).color(red, green, blue, alpha).endVertex();
            client.pos(v3, v4, v5).color(red, green, blue, alpha).endVertex();
        }

        // Edges running along y, each at one x and one z extreme.
        if ((face & 20) != 0) {
            client.pos(v, v1, v2).color(red, green, blue, alpha).endVertex();
            client.pos(v, v4, v2).color(red, green, blue, alpha).endVertex();
        }

        if ((face & 36) != 0) {
            client.pos(v3, v1, v2).color(red, green, blue, alpha).endVertex();
            client.pos(v3, v4, v2).color(red, green, blue, alpha).endVertex();
        }

        if ((face & 24) != 0) {
            client.pos(v, v1, v5).color(red, green, blue, alpha).endVertex();
            client.pos(v, v4, v5).color(red, green, blue, alpha).endVertex();
        }

        if ((face & 40) != 0) {
            client.pos(v3, v1, v5).color(red, green, blue, alpha).endVertex();
            client.pos(v3, v4, v5).color(red, green, blue, alpha).endVertex();
        }

    }

    public void setOffset(double offset) {
        this.offset = offset;
    }

    @Override
    public void refreshScene() {
        super.refreshScene();
    }

    // Draws one quad for each side set in the mask
    public static void drawInvertedFaces(BufferBuilder client, double minX, double minY, double minZ, double maxX, double maxY, double maxZ, int sides, int faces, int red, int green, int blue) {
        // Bits mean the same sides as in drawFaces; each set bit adds that side's four corners in
        // its own order, so mask 63 emits 24 vertices. The faces argument is the alpha component.
        if ((sides & 1) != 0) {
            client.pos(maxX, minY, minZ).color(red, green, blue, faces).endVertex();
            client.pos(maxX, minY, maxZ).color(red, green, blue, faces).endVertex();
            client.pos(minX, minY, maxZ).color(red, green, blue, faces).endVertex();
            client.pos(minX, minY, minZ).color(red, green, blue, faces).endVertex();
        }

        if ((sides & 2) != 0) {
            client.pos(maxX, maxY, minZ).color(red, green, blue, faces).endVertex();
            client.pos(minX, maxY, minZ).color(red, green, blue, faces).endVertex();
            client.pos(minX, maxY, maxZ).color(red, green, blue, faces).endVertex();
            client.pos(maxX, maxY, maxZ).color(red, green, blue, faces).endVertex();
        }

        if ((sides & 4) != 0) {
            client.pos(maxX, minY, minZ).color(red, green, blue, faces).endVertex();
            client.pos(minX, minY, minZ).color(red, green, blue, faces).endVertex();
            client.pos(minX, maxY, minZ).color(red, green, blue, faces).endVertex();
            client.pos(maxX, maxY, minZ).color(red, green, blue, faces).endVertex();
        }

        if ((sides & 8) != 0) {
            client.pos(minX, minY, maxZ).color(red, green, blue, faces).endVertex();
            client.pos(maxX, minY, maxZ).color(red, green, blue, faces).endVertex();
            client.pos(maxX, maxY, maxZ).color(red, green, blue, faces).endVertex();
            client.pos(minX, maxY, maxZ).color(red, green, blue, faces).endVertex();
        }

        if ((sides & 16) != 0) {
            client.pos(minX, minY, minZ).color(red, green, blue, faces).endVertex();
            client.pos(minX, minY, maxZ).color(red, green, blue, faces).endVertex();
            client.pos(minX, maxY, maxZ).color(red, green, blue, faces).endVertex();
            client.pos(minX, maxY, minZ).color(red, green, blue, faces).endVertex();
        }

        if ((sides & 32) != 0) {
            client.pos(maxX, minY, maxZ).color(red, green, blue, faces).endVertex();
            client.pos(maxX, minY, minZ).color(red, green, blue, faces).endVertex();
            client.pos(maxX, maxY, minZ).color(red, green, blue, faces).endVertex();
            client.pos(maxX, maxY, maxZ).color(red, green, blue, faces).endVertex();
        }

    }

    // The color is packed as ARGB
    public static void drawFacesPacked(BufferBuilder client, double left, double bottom, double far, double right, double top, double near, int faces, int alpha) {
        // Example: 0x80FF0000 unpacks to alpha 128, red 255, green 0, blue 0.
        drawFaces(client, left, bottom, far, right, top, near, faces, alpha >>> 24 & 255, alpha >>> 16 & 255, alpha >>> 8 & 255, alpha & 255);
    }

    public void renderWithFlags(int flags) {
        // POSITION_COLOR matches the vertices emitted here, which carry only position and color;
        // modes 1 and 7 are the only ones drawFaceScaled accepts.
        this.getScene().setFlags(flags, DefaultVertexFormats.POSITION_COLOR);
    }

    // The color is packed as ARGB
    public static void drawBoxFaces(BufferBuilder client, double minX, double minY, double minZ, double maxX, double maxY, double maxZ, int faces, int face) {
        drawInvertedFaces(client, minX, minY, minZ, maxX, maxY, maxZ, faces, face >>> 24 & 255, face >>> 16 & 255, face >>> 8 & 255, face & 255);
    }

    public static void drawFaceScaled(BufferBuilder client, Vector3 start, Vector3 end, int face, int color, double offset) {
        // Draw mode -1 or an empty mask draws nothing and does not throw.
        if (client.getDrawMode() != -1 && face != 0) {
            // Example: start (2,3,4), end (5,3,4), offset 0.5 give a box from (1.5,2.5,3.5) to
            // (6.5,4.5,5.5); a negative offset shrinks it.
            double minX = start.getX() - offset;
            double minY = start.getY() - offset;
            double minZ = start.getZ() - offset;
            double maxX = end.getX() + 1 + offset;
            double maxY = end.getY() + 1 + offset;
            double maxZ = end.getZ() + 1 + offset;
            switch (client.getDrawMode()) {
                case 1:
                    drawFacesPacked(client, minX, minY, minZ, maxX, maxY, maxZ, face, color);
                    break;
                case 7:
                    drawBoxFaces(client, minX, minY, minZ, maxX, maxY, maxZ, face, color);
                    break;
                default:
                    // The message ends with the rejected mode number.
                    throw new IllegalStateException(StringPool.strings[390] + client.getDrawMode());
            }

        }
    }

    public static void drawFace(BufferBuilder client, Vector3 at, int face, int color) {
        // Grown by defaultScale, not by any instance's offset.
        drawFaces(client, at, at, face, color);
    }

    public void setTranslation(double v, double v1, double v2) {
        this.getScene().setTranslation(v, v1, v2);
    }

    public void renderWithMode1() {
        this.renderWithFlags(1);
    }

    public void renderWithMode7() {
        this.renderWithFlags(7);
    }

    public static void setDefaultScale(double scale) {
        CuboidRenderer.defaultScale = scale;
    }

    public static void drawFaces(BufferBuilder client, Vector3 min, Vector3 max, int mask, int color) {
        // Same as the instance drawFace, but on a caller-supplied buffer with defaultScale as
        // growth.
        drawFaceScaled(client, min, max, mask, color, defaultScale);
    }
}
