package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * One part of an entity model: textured boxes around a rotation point, turned by three angles
 * (radians), with child parts that move with it.
 *
 * The model code sets the same values under several names (rotateAngleX, rotateX, rotX, rotationX,
 * xRot ...; rotationPointX, pivotX, posX, x ...). Each model uses one name per value and leaves the
 * others at 0, so rendering adds the names of a value together.
 */
public class ModelPart2 {
    /** One box: corner, size, the amount it is grown by, its texture corner and mirroring. */
    public static class Box {
        public float x, y, z;
        public float width, height, depth;
        /** Texture rectangles (u1, v1, u2, v2) per face: down, up, north, south, west, east; null for the skin layout. */
        public int[][] faceUvs;
        public float inflate;
        public int u, v;
        public boolean mirror;
        public String name;
    }

    public AbstractBiome owner;
    public String name;
    /** The texture a parsed model part names, and whether it draws with the player's skin instead. */
    public String texture;
    public boolean usePlayerTexture;
    public List<Box> boxes = new ArrayList<>();
    public List<ModelPart2> children;
    public List<Object> templates = new ArrayList<>();
    public int textureOffsetU;
    public int textureOffsetV;
    public float textureWidth = 64.0F;
    /** The art's height (textureHeight is a turn: the spider's, the creeper's and the giant's models set their Y turns under it). */
    public float artHeight = 32.0F;
    public float textureOffsetX;
    public float textureOffsetY;
    public boolean mirror;
    public boolean mirrored;
    /** The material a pose model's extra part shares with its base part. */
    public Object material;
    public boolean mirrorU;
    public boolean mirrorV;
    public boolean visible = true;
    public boolean isHoldingItem;

    // Rotation point, under each name the model code uses.
    public float rotationPointX;
    public float rotationPointY;
    public float rotationPointZ;
    public float pivotX;
    public float pivotY;
    public float pivotZ;
    public float posX;
    public float posY;
    public float posZ;
    public float x;
    /** A height added to the rotation point's (the blaze's, the squid's and the banner's models set their parts' heights under it). */
    public float rotationPitch;

    // Angles in radians, under each name the model code uses.
    public float rotateAngleX;
    public float rotateAngleY;
    public float rotateAngleZ;
    public float rotateX;
    public float rotateY;
    public float rotateZ;
    public float rotX;
    public float rotY;
    public float rotZ;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float rotationAngleX;
    public float rotationAngleY;
    public float xRot;
    public float zRot;
    public float pitch;
    public float yaw;
    public float roll;
    public float rotationYaw;
    public float textureHeight;
    public float rotateTilt;
    public float tiltZ;
    public float activeTextureUnit;
    public float cosOffset;
    public float sinOffset;

    // Offset applied before the rotation point, and scale.
    public float offsetX;
    public float offsetY;
    public float offsetZ;
    public float scale = 1.0F;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float scaleZ = 1.0F;
    public float size;
    public float sizeX;
    public float sizeY;
    public float sizeZ;
    public float width;
    public float height;
    public float rotation;
    public Object parentRef;

    public ModelPart2(AbstractBiome owner) {
        this.owner = owner;
        if (owner != null) {
            owner.spawnList.add(this);
            this.textureWidth = owner.textureWidth;
            this.artHeight = owner.textureHeight;
        }
    }

    public ModelPart2(AbstractBiome owner, int u, int v) {
        this(owner);
        this.setTextureOffset(u, v);
    }

    public ModelPart2(AbstractBiome owner, String name) {
        this(owner);
        this.name = name;
    }

    // ---- building

    public ModelPart2 setTextureOffset(int u, int v) {
        this.textureOffsetU = u;
        this.textureOffsetV = v;
        this.textureOffsetX = u;
        this.textureOffsetY = v;
        return this;
    }

    public ModelPart2 setTextureSize(int width, int height) {
        this.textureWidth = width;
        this.artHeight = height;
        return this;
    }

    public ModelPart2 setTextureOrigin(int u, int v) {
        return this.setTextureOffset(u, v);
    }

    public ModelPart2 addBox(float x, float y, float z, int width, int height, int depth, float inflate) {
        Box box = new Box();
        box.x = x;
        box.y = y;
        box.z = z;
        box.width = width;
        box.height = height;
        box.depth = depth;
        box.inflate = inflate;
        box.u = this.textureOffsetU;
        box.v = this.textureOffsetV;
        box.mirror = this.mirror || this.mirrored;
        this.boxes.add(box);
        return this;
    }

    public ModelPart2 addBox(float x, float y, float z, int width, int height, int depth) {
        return this.addBox(x, y, z, width, height, depth, 0.0F);
    }

    /** A box like addBox(..., 0.0F), mirrored also when the flag is set. */
    public ModelPart2 addBox(float x, float y, float z, int width, int height, int depth, boolean mirror) {
        this.addBox(x, y, z, width, height, depth, 0.0F);
        Box box = this.boxes.get(this.boxes.size() - 1);
        box.mirror = box.mirror || mirror;
        return this;
    }

    public ModelPart2 addBox(int x, int y, float z, int width, int height, int depth, float inflate) {
        return this.addBox((float) x, (float) y, z, width, height, depth, inflate);
    }

    /** A named box takes its texture corner from the owner's entry of that name. */
    public ModelPart2 addBox(String name, float x, float y, float z, int width, int height, int depth) {
        PositionedItem entry = this.owner == null || name == null ? null : this.owner.getEntry(name);
        if (entry != null) {
            this.setTextureOffset(entry.slot, entry.count);
        }
        this.addBox(x, y, z, width, height, depth, 0.0F);
        this.boxes.get(this.boxes.size() - 1).name = name;
        return this;
    }

    public void addSimpleBox(float x, float y, float z, int width, int height, int depth) {
        this.addBox(x, y, z, width, height, depth, 0.0F);
    }

    public void configure(float x, float y, float z, int width, int height, int depth, float inflate) {
        this.addBox(x, y, z, width, height, depth, inflate);
    }

    public void setOrigin(float x, float y, float z) {
        this.setRotationPoint(x, y, z);
    }

    public void addCuboid(float x, float y, float z, int width, int height, int depth, float inflate) {
        this.addBox(x, y, z, width, height, depth, inflate);
    }

    public void setBox(float x, float y, float z, int width, int height, int depth, float inflate) {
        this.addBox(x, y, z, width, height, depth, inflate);
    }

    public void setTextureBox(float x, float y, float z, int width, int height, int depth, float inflate) {
        this.addBox(x, y, z, width, height, depth, inflate);
    }

    public void setBounds(float x, float y, float z, int width, int height, int depth, float inflate) {
        this.addBox(x, y, z, width, height, depth, inflate);
    }

    public void setSize(float x, float y, float z, int width, int height, int depth, float inflate) {
        this.addBox(x, y, z, width, height, depth, inflate);
    }

    public void setTextureOffset(float x, float y, float z, int width, int height, int depth) {
        this.addBox(x, y, z, width, height, depth, 0.0F);
    }

    /** A box whose faces each take their own texture rectangle. */
    public void addUvBox(int[][] faceUvs, float x, float y, float z, float width, float height, float depth, float inflate) {
        this.addBox(x, y, z, 0, 0, 0, inflate);
        Box box = this.boxes.get(this.boxes.size() - 1);
        box.width = width;
        box.height = height;
        box.depth = depth;
        box.faceUvs = faceUvs;
    }

    /** The sprite parts of a parsed model: the texture region at the texture offset, drawn with its depth. */
    public List<TexturedBox> sprites = new ArrayList<>();

    public void addSprite(float x, float y, float z, int width, int height, int depth, float inflate) {
        this.sprites.add(new TexturedBox(this, this.textureOffsetU, this.textureOffsetV, x, y, z, width, height, depth, inflate));
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }

    /** Moves the part by the offsets, in model units. */
    public void setTranslation(float x, float y, float z) {
        this.setRotationPoint(x, y, z);
    }

    /** The direct child of that name, or null. */
    public ModelPart2 getChild(String name) {
        if (this.children != null) {
            for (ModelPart2 child : this.children) {
                if (name.equals(child.name)) {
                    return child;
                }
            }
        }
        return null;
    }

    public void addChild(ModelPart2 child) {
        if (this.children == null) {
            this.children = new ArrayList<>();
        }
        this.children.add(child);
    }

    // ---- placing

    public void setRotationPoint(float x, float y, float z) {
        this.rotationPointX = x;
        this.rotationPointY = y;
        this.rotationPointZ = z;
    }

    public void setRotationPoint(float x, int y, float z) {
        this.setRotationPoint(x, (float) y, z);
    }

    public void setPivot(float x, float y, float z) {
        this.setRotationPoint(x, y, z);
    }

    public void setPivot(float x, int y, float z) {
        this.setRotationPoint(x, (float) y, z);
    }

    public void setPos(float x, float y, float z) {
        this.setRotationPoint(x, y, z);
    }

    public void setPosition(float x, float y, float z) {
        this.setRotationPoint(x, y, z);
    }

    public void setPosition(float x, int y, float z) {
        this.setRotationPoint(x, (float) y, z);
    }

    public void setPosition(float x, int y, int z) {
        this.setRotationPoint(x, (float) y, (float) z);
    }

    public void setPosition(int x, int y, float z) {
        this.setRotationPoint((float) x, (float) y, z);
    }

    public void setBox(float x, float y, float z) {
        this.setRotationPoint(x, y, z);
    }

    public void setRotation(float x, float y, float z) {
        this.setRotationPoint(x, y, z);
    }

    public void setRotation(float x, int y, float z) {
        this.setRotationPoint(x, (float) y, z);
    }

    public void setRotation(int x, int y, float z) {
        this.setRotationPoint((float) x, (float) y, z);
    }

    public void setRotation(int x, int y, int z) {
        this.setRotationPoint((float) x, (float) y, (float) z);
    }

    /** render under the name the models draw their parts by (the quadruped's, the slime's, the boat's, the segmented ones). */
    public void setScale(float scale) {
        this.render(scale);
    }

    // ---- the summed values

    public float pointX() {
        return this.rotationPointX + this.pivotX + this.posX + this.x;
    }

    public float pointY() {
        return this.rotationPointY + this.pivotY + this.posY + this.rotationPitch;
    }

    public float pointZ() {
        return this.rotationPointZ + this.pivotZ + this.posZ;
    }

    public float angleX() {
        return this.rotateAngleX + this.rotateX + this.rotX + this.rotationX + this.rotationAngleX + this.xRot
                + this.pitch + this.activeTextureUnit + this.sinOffset;
    }

    public float angleY() {
        return this.rotateAngleY + this.rotateY + this.rotY + this.rotationY + this.rotationAngleY + this.yaw
                + this.rotationYaw + this.cosOffset + this.textureHeight;
    }

    public float angleZ() {
        return this.rotateAngleZ + this.rotateZ + this.rotZ + this.rotationZ + this.zRot + this.roll
                + this.rotateTilt + this.tiltZ + (this.owner instanceof AnimatedModel2 ? this.offsetX : 0.0F);
    }

    // ---- drawing

    /** Draws the part and its children at the given scale (1/16 for a block-sized model). */
    public void render(float scale) {
        if (!this.visible) {
            return;
        }
        GL11.glPushMatrix();
        GL11.glTranslatef(this.owner instanceof AnimatedModel2 ? 0.0F : this.offsetX, this.offsetY, this.offsetZ);
        this.setSwing(scale);
        if (this.scale != 1.0F || this.scaleX != 1.0F || this.scaleY != 1.0F || this.scaleZ != 1.0F) {
            GL11.glScalef(this.scale * this.scaleX, this.scale * this.scaleY, this.scale * this.scaleZ);
        }
        for (Box box : this.boxes) {
            this.drawBox(box, scale);
        }
        for (TexturedBox sprite : this.sprites) {
            sprite.render(ApplicationContext.getInstance(), scale);
        }
        if (this.children != null) {
            for (ModelPart2 child : this.children) {
                child.render(scale);
            }
        }
        GL11.glPopMatrix();
    }

    /** render under the name the wolf's and the bat's models draw their parts by. */
    public void postRender(float scale) {
        this.render(scale);
    }

    /** Moves and turns the current matrix to this part's rotation point and angles (the held-item layer moves to the arm by it). */
    public void setSwing(float scale) {
        if (!this.visible) {
            return;
        }
        GL11.glTranslatef(this.pointX() * scale, this.pointY() * scale, this.pointZ() * scale);
        float toDegrees = (float) (180.0D / Math.PI);
        if (this.angleZ() != 0.0F) {
            GL11.glRotatef(this.angleZ() * toDegrees, 0.0F, 0.0F, 1.0F);
        }
        if (this.angleY() != 0.0F) {
            GL11.glRotatef(this.angleY() * toDegrees, 0.0F, 1.0F, 0.0F);
        }
        if (this.angleX() != 0.0F) {
            GL11.glRotatef(this.angleX() * toDegrees, 1.0F, 0.0F, 0.0F);
        }
    }

    public void translate(float scale) {
        this.setSwing(scale);
    }

    /** setSwing and render under the names the player model attachments move and draw by. */
    public void setProgress(float scale) {
        this.setSwing(scale);
    }

    public void advance(float scale) {
        this.render(scale);
    }

    public void animate(float scale) {
        this.render(scale);
    }

    public void applyAnimation(float scale) {
        this.render(scale);
    }

    public void applyScale(float scale) {
        this.render(scale);
    }

    public void applyTransform(float scale) {
        this.render(scale);
    }

    public void initDataWatcher(float scale) {
        this.render(scale);
    }

    public void rotate(float scale) {
        this.render(scale);
    }

    public void setAngle(float scale) {
        this.render(scale);
    }

    public void setRotation(float scale) {
        this.render(scale);
    }

    public void setPitch(float scale) {
        this.render(scale);
    }

    public void setAnimationFrame(float scale) {
        this.render(scale);
    }

    /** Draws one box as six textured quads (ModelQuad), in the texture layout of an entity skin. */
    public void drawBox(Box box, float scale) {
        float x0 = box.x - box.inflate;
        float y0 = box.y - box.inflate;
        float z0 = box.z - box.inflate;
        float x1 = box.x + box.width + box.inflate;
        float y1 = box.y + box.height + box.inflate;
        float z1 = box.z + box.depth + box.inflate;
        if (box.mirror) {
            float swap = x0;
            x0 = x1;
            x1 = swap;
        }
        int u = box.u;
        int v = box.v;
        int w = (int) box.width;
        int h = (int) box.height;
        int d = (int) box.depth;
        if (box.faceUvs != null) {
            int[][] f = box.faceUvs;
            if (f[0] != null) this.quad(scale, f[0][0], f[0][1], f[0][2], f[0][3], x0, y0, z0, x1, y0, z0, x1, y0, z1, x0, y0, z1, 0, -1, 0);
            if (f[1] != null) this.quad(scale, f[1][0], f[1][1], f[1][2], f[1][3], x0, y1, z1, x1, y1, z1, x1, y1, z0, x0, y1, z0, 0, 1, 0);
            if (f[2] != null) this.quad(scale, f[2][0], f[2][1], f[2][2], f[2][3], x1, y0, z0, x0, y0, z0, x0, y1, z0, x1, y1, z0, 0, 0, -1);
            if (f[3] != null) this.quad(scale, f[3][0], f[3][1], f[3][2], f[3][3], x0, y0, z1, x1, y0, z1, x1, y1, z1, x0, y1, z1, 0, 0, 1);
            if (f[4] != null) this.quad(scale, f[4][0], f[4][1], f[4][2], f[4][3], x0, y0, z0, x0, y0, z1, x0, y1, z1, x0, y1, z0, -1, 0, 0);
            if (f[5] != null) this.quad(scale, f[5][0], f[5][1], f[5][2], f[5][3], x1, y0, z1, x1, y0, z0, x1, y1, z0, x1, y1, z1, 1, 0, 0);
            return;
        }
        // east, west, top, bottom, north, south
        this.quad(scale, u + d + w, v + d, u + d + w + d, v + d + h, x1, y0, z1, x1, y0, z0, x1, y1, z0, x1, y1, z1, 1, 0, 0);
        this.quad(scale, u, v + d, u + d, v + d + h, x0, y0, z0, x0, y0, z1, x0, y1, z1, x0, y1, z0, -1, 0, 0);
        this.quad(scale, u + d, v, u + d + w, v + d, x0, y0, z0, x1, y0, z0, x1, y0, z1, x0, y0, z1, 0, -1, 0);
        this.quad(scale, u + d + w, v + d, u + d + w + w, v, x0, y1, z1, x1, y1, z1, x1, y1, z0, x0, y1, z0, 0, 1, 0);
        this.quad(scale, u + d, v + d, u + d + w, v + d + h, x1, y0, z0, x0, y0, z0, x0, y1, z0, x1, y1, z0, 0, 0, -1);
        this.quad(scale, u + d + w + d, v + d, u + d + w + d + w, v + d + h, x0, y0, z1, x1, y0, z1, x1, y1, z1, x0, y1, z1, 0, 0, 1);
    }

    /** One face of a box as the textured quad (ModelQuad over four Transform2 corners), drawn through the client's builder. */
    private void quad(float scale, int u0, int v0, int u1, int v1,
            float ax, float ay, float az, float bx, float by, float bz,
            float cx, float cy, float cz, float dx, float dy, float dz, float nx, float ny, float nz) {
        Transform2[] corners = {new Transform2(ax, ay, az, 0.0F, 0.0F), new Transform2(bx, by, bz, 0.0F, 0.0F),
                new Transform2(cx, cy, cz, 0.0F, 0.0F), new Transform2(dx, dy, dz, 0.0F, 0.0F)};
        new ModelQuad(corners, u0, v0, u1, v1, this.textureWidth, this.artHeight).render(ApplicationContext.getInstance().getBuffer(), scale);
    }
}
