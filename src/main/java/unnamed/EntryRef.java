package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A sprite on a texture atlas: its name, its place (counter, timer) and size (depthState,
 * slowDown) in pixels, its corners in atlas coordinates, its index in the atlas, and its frames
 * (patterns, each with its mipmap levels), of which canBePushed is shown. tick steps an animated
 * sprite to its next frame. Texture coordinates inside the sprite run from 0 to 16.
 */
public class EntryRef {

    public String name;
    public int counter;
    public int timer;
    public int depthState;
    public int slowDown;
    public int index = -1;
    public float minU;
    public float maxU;
    public float minV;
    public float maxV;
    public List patterns = new ArrayList();
    public int canBePushed;
    /** The animation's frames in order, each its frame's index and the ticks it stays; the step shown and its ticks so far. */
    public List<int[]> frames = new ArrayList<>();
    public int step;
    public int ticks;
    /** The direction an animated sprite points, and how fast it turns. */
    public double rotation;
    public double state;

    public EntryRef(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public String getLabel() {
        return this.name;
    }

    public String getPath() {
        return this.name;
    }

    public int getIndex() {
        return this.index;
    }

    public int getWidth() {
        return this.depthState;
    }

    public int getHeight() {
        return this.slowDown;
    }

    /** The mipmap levels of the frame. */
    public int[][] getMipData(int frame) {
        return (int[][]) this.patterns.get(frame);
    }

    public float getMinU() {
        return this.minU;
    }

    public float getMaxU() {
        return this.maxU;
    }

    public float getMinV() {
        return this.minV;
    }

    public float getMaxV() {
        return this.maxV;
    }

    public float toAbsoluteU(double u) {
        return this.minU + (this.maxU - this.minU) * (float) u / 16.0F;
    }

    public float toAbsoluteV(double v) {
        return this.minV + (this.maxV - this.minV) * (float) v / 16.0F;
    }

    /** toAbsoluteU and toAbsoluteV under the names the particles read their texture corners by. */
    public float getInterpolatedU(double u) {
        return this.toAbsoluteU(u);
    }

    public float getInterpolatedV(double v) {
        return this.toAbsoluteV(v);
    }

    public float toRelativeU(float u) {
        return (u - this.minU) / (this.maxU - this.minU) * 16.0F;
    }

    public float toRelativeV(float v) {
        return (v - this.minV) / (this.maxV - this.minV) * 16.0F;
    }

    /** Shows the animation's next frame once the one shown has stayed its ticks (each tick without a frame list). */
    public void tick() {
        if (this.patterns.size() > 1 && ++this.ticks >= (this.frames.isEmpty() ? 1 : this.frames.get(this.step)[1])) {
            this.ticks = 0;
            this.step = (this.step + 1) % (this.frames.isEmpty() ? this.patterns.size() : this.frames.size());
            this.canBePushed = (this.frames.isEmpty() ? this.step : this.frames.get(this.step)[0]) % this.patterns.size();
            TextureUtil.uploadMipmaps((int[][]) this.patterns.get(this.canBePushed), this.depthState, this.slowDown, this.counter, this.timer, false, false);
        }
    }
}
