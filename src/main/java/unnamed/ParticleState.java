package unnamed;

import java.nio.FloatBuffer;
import java.util.List;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * The block renderer the entity renderers draw a whole block with (the TNT flash, the iron golem's
 * flower, a carried block): the unit cube at the origin, each face showing the block's sprite
 * (its item icon on the block atlas, which the caller binds), in the caller's colour times the
 * brightness.
 */
public class ParticleState {
    public static FloatBuffer color = BufferUtils.createFloatBuffer(16);

    /** The block models by state: this renderer, which makes each state's model. */
    public ParticleState modelShapes() {
        return this;
    }

    /** The model a state is drawn with: the cube of its block's sprite. */
    public ListModel modelFor(BlockState state) {
        Block block = state.getBlock();
        EntryRef sprite = ParticleApi.getInstance().getItemRenderer().getParticleIcon(ActionBase.fromKey(block), block.getMetaFromState(state));
        return ModelFactory.getListOrDefault(sprite, -1);
    }

    /** modelFor under the name the better-snow check takes the air block's model by. */
    public ListModel getPackInfo(BlockState state) {
        return this.modelFor(state);
    }

    /** The model the state is drawn with at a place in the world: its cube, whatever the place. */
    public ListModel getRenderer(BlockState state, World4 world, BlockPos pos) {
        return this.modelFor(state);
    }

    public ListModel getLightValue(BlockState state, World4 world, BlockPos pos) {
        return this.getRenderer(state, world, pos);
    }

    /** The model renderer: this renderer, which writes a model's quads into a vertex builder. */
    public ParticleState getModel() {
        return this;
    }

    public ParticleState getRenderer() {
        return this.getModel();
    }

    /**
     * Writes the model's quads at the position into the builder (the block vertex layout: position,
     * colour, texture, light) in the world's light there; with checkSides, a face against a solid
     * block is left out.
     */
    public void render(World4 world, ListModel model, BlockState state, BlockPos pos, BufferBuilder builder, boolean checkSides) {
        int light = world.getLightLevel(pos, 0);
        this.putQuads(builder, model.getItems(), pos, light);
        for (BiomeFilter face : BiomeFilter.VALUES) {
            if (!checkSides || !world.getBlockState(pos.offset(face)).getBlock().material.isSolid()) {
                this.putQuads(builder, model.faceQuads(face), pos, light);
            }
        }
    }

    /** render, under the name the moving piston's renderer calls. */
    public void renderSomething(World4 world, ListModel model, BlockState state, BlockPos pos, BufferBuilder builder, boolean checkSides) {
        this.render(world, model, state, pos, builder, checkSides);
    }

    public void putQuads(BufferBuilder builder, List quads, BlockPos pos, int light) {
        for (Patch quad : (List<Patch>) quads) {
            int[] data = quad.getData();
            for (int i = 0; i < 4; ++i) {
                builder.pos(pos.getX() + Float.intBitsToFloat(data[i * 7]), pos.getY() + Float.intBitsToFloat(data[i * 7 + 1]), pos.getZ() + Float.intBitsToFloat(data[i * 7 + 2]))
                        .color(255, 255, 255, 255)
                        .tex(Float.intBitsToFloat(data[i * 7 + 4]), Float.intBitsToFloat(data[i * 7 + 5]))
                        .lightmap(light >> 16 & 65535, light & 65535);
                builder.endVertex();
            }
        }
    }

    /** render, under the name the enderman's carried block is drawn by. */
    public void applyPose(BlockState state, float brightness) {
        this.render(state, brightness);
    }

    /** render, under the name the mooshroom's mushroom layer draws by. */
    public void bindTexture(BlockState state, float brightness) {
        this.render(state, brightness);
    }

    public void render(BlockState state, float brightness) {
        ListModel cube = this.modelFor(state);
        GL11.glGetFloat(GL11.GL_CURRENT_COLOR, color);
        GL11.glColor4f(color.get(0) * brightness, color.get(1) * brightness, color.get(2) * brightness, color.get(3));
        GL11.glBegin(GL11.GL_QUADS);
        for (Direction face : Direction.VALUES) {
            for (Patch quad : (List<Patch>) cube.findItems(face)) {
                int[] data = quad.getData();
                for (int i = 0; i < 4; ++i) {
                    GL11.glTexCoord2f(Float.intBitsToFloat(data[i * 7 + 4]), Float.intBitsToFloat(data[i * 7 + 5]));
                    GL11.glVertex3f(Float.intBitsToFloat(data[i * 7]), Float.intBitsToFloat(data[i * 7 + 1]), Float.intBitsToFloat(data[i * 7 + 2]));
                }
            }
        }
        GL11.glEnd();
        GL11.glColor4f(color.get(0), color.get(1), color.get(2), color.get(3));
    }
}
