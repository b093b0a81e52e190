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

    /** render, under the name the enderman's carried block is drawn by. */
    public void applyPose(BlockState state, float brightness) {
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
