package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * HUD element that shows the frames drawn in the last second, with optional background and border:
 * the memory element with the frame count as its text, placed below it.
 */
public class FpsOverlay extends MemoryOverlay {
    @Override
    public ItemCategory2 getCategories() {
        return new ItemCategory2(
                "FPS",
                "fps",
                ImmutableList.of(ModuleCategory.HUD, ModuleCategory.UTILITY));
    }

    @Override
    public String getText() {
        return ParticleApi.getDebugFPS() + " FPS";
    }

    @Override
    public void reset() {
        // Below the memory overlay.
        this.setPosition(10.0f, 40.0f);
    }

    @Override
    public void drawBorder(float pX, float pY, float inset, float sizeX, float sizeY, float speed, boolean selected) {
        this.drawBorderWithLabel("FPS", pX, pY, inset, sizeX);
    }
}
