/*
 * A base effect whose animate step calls five hook methods that are no-ops here, so any behaviour
 * comes from subclasses that override them. It also stores a label, count and active flag from its
 * constructor and offers random jitter from a per-instance Random.
 */
package unnamed;

import java.util.Random;

public class ShakeEffect {
    public ChunkEntityCache holder;
    public boolean active;
    public Random random = new Random();
    public String label;
    public MergeIterator source;
    public int count;

    public boolean isEnabled() {
        return true;
    }

    public String getLabel() {
        return this.label;
    }

    /** The emote's per-tick step: runs each hook a subclass may override under its name. */
    public void animate(AnimatedEntity context, JointPalette palette, SelectionState jointSegment, int amplitude, float partialTicks) {
        // Hooks run in this fixed order on each call; amplitude is passed on as every hook's tick
        // argument.
        this.renderPasses(context, palette, jointSegment, amplitude, partialTicks);
        this.render(context, palette, jointSegment, amplitude, partialTicks);
        this.applyEffect(context, palette, jointSegment, amplitude, partialTicks);
        this.spawnParticles(context, palette, jointSegment, amplitude, partialTicks);
        this.renderParticles(context, palette, jointSegment, amplitude, partialTicks);
    }

    public void renderParticles(AnimatedEntity context, JointPalette palette, SelectionState jointSegment, int tick, float partialTicks) {
    }

    public void renderPasses(AnimatedEntity context, JointPalette palette, SelectionState jointSegment, int tick, float partialTicks) {
    }

    public void render(AnimatedEntity context, JointPalette palette, SelectionState jointSegment, int tick, float partialTicks) {
    }

    public void applyEffect(AnimatedEntity context, JointPalette palette, SelectionState jointSegment, int tick, float partialTicks) {
    }

    public void spawnParticles(AnimatedEntity context, JointPalette palette, SelectionState jointSegment, int tick, float partialTicks) {
    }

    public void applyDefault(SelectionState jointSegment) {
    }

    public boolean hasPositiveCount() {
        // getOffset returns -1 here, so this is false unless a subclass overrides getOffset.
        return this.getOffset() > 0;
    }

    public int getOffset() {
        return -1;
    }

    public boolean isSilent() {
        return false;
    }

    public ShakeEffect asBuilder() {
        return this;
    }

    public ShakeEffect withLabel(String newLabel) {
        // newLabel is ignored; the same instance comes back with its label unchanged.
        return this;
    }

    public float nextJitter(float factor) {
        // nextFloat is in [0,1), so the result is in [-factor/2, factor/2); with factor 4 and a
        // draw of 0.25, 4*0.25-2 gives -1.
        return factor * this.random.nextFloat() - factor / 2.0f;
    }

    public float offset(float factor) {
        // Delegates straight to nextJitter, so both give the same range for the same factor.
        return this.nextJitter(factor);
    }

    public void apply(SelectionState jointSegment) {
    }

    /**
     * holder and source are not set here and stay null.
     */
    public ShakeEffect(String label, int count, boolean active) {
        this.label = label;
        this.count = count;
        this.active = active;
    }
}
