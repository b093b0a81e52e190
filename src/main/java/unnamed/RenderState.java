package unnamed;

public class RenderState extends GlStateCache
{
    // -1 marks a state that was set directly and is never counted down
    public static int stage;
    public static String title;
    public static boolean active;
    public static float scale;
    public ListWidget2 source;
    
    public static boolean isActive() {
        // The && binds first: active for a direct title at stage -1, or while a countdown stays
        // above zero.
        if (RenderState.title != null && RenderState.stage == -1 || RenderState.stage > 0) {
            return true;
        }
        return false;
    }
    
    public static void reset() {
        RenderState.scale = 0.0f;
        RenderState.stage = 0;
        RenderState.title = null;
        RenderState.active = false;
    }
    
    public static void begin(final FloatSampler sampler, final boolean active) {
        // A directly set state is kept until reset; begin cannot replace it.
        if (RenderState.stage == -1) {
            return;
        }
        RenderState.scale = sampler.getValue() / sampler.getScale();
        // Starts a 100-step countdown, so isActive turns false after 100 calls to step.
        RenderState.stage = 100;
        RenderState.title = sampler.getSlot().getName();
        RenderState.active = active;
    }
    
    public static void step() {
        if (RenderState.stage != -1) {
            // The countdown can go below zero, which isActive treats as inactive.
            RenderState.stage -= 1;
        }
    }
    
    public static void setScaleAndTitle(final float scale, final String title) {
        RenderState.stage = -1;
        RenderState.scale = scale;
        RenderState.title = title;
    }

    // The tint the held-item model puts on the chest with its other texture (HeldItemModel.java:57-65):
    // it applies with a target and a camera, its switch (options) on, a block or an item under the
    // cursor (kind), in its colour. No setting in the client sets them, so the tint stays off.
    public boolean target;
    public boolean camera;
    public NbtTag options;
    public FileEntry2 kind;
    public ColorSetting color;

    public boolean hasTarget() {
        return this.target;
    }

    public boolean hasCamera() {
        return this.camera;
    }

    public NbtTag getOptions() {
        return this.options;
    }

    public FileEntry2 getKind() {
        return this.kind;
    }

    public ColorSetting getColor() {
        return this.color;
    }
}
