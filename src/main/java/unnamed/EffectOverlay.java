/*
 * Draws the effect manager's entries as a HUD widget and keeps that shared set current. The
 * constructor registers three listeners: a Dimensions event draws every entry, a ResetEvent
 * empties the set, and a TickEvent removes entries judged against their start time plus duration.
 * The render override draws nothing, so drawing happens only through the Dimensions listener. All
 * three handlers work on the same set taken from GameClient's services, so an entry removed on a
 * tick is no longer drawn.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.lwjgl.opengl.GL11;

public class EffectOverlay extends AbstractWidget {
    
    public PacketLocation entryTypeMap;
    
    public FlushWriteTask renderContext;
    
    public EffectOverlay() {
        super((0x4ab & ~0x4dea) != 0);
        addListener(Dimensions.class, (Consumer<Dimensions>) this::renderEntries);
        addListener(ResetEvent.class, (Consumer<ResetEvent>) this::clearAll);
        addListener(TickEvent.class, (Consumer<TickEvent>) this::pruneExpired);
    }
    
    public void clearAll(ResetEvent event) {
        GameClient.getServices().getEffectManager().getEffectEntries().clear();
    }
    
    public void pruneExpired(TickEvent event) {
        Set<ExpiringEntry> entries = GameClient.getServices().getEffectManager().getEffectEntries();
        // The emptiness check skips the removeIf pass when there is nothing to prune.
        if (!entries.isEmpty()) {
            entries.removeIf(entry -> entry.getStartTime() + entry.getDuration() < System.currentTimeMillis() ? (~0x5336 & 0x4011) != 0 : (0x4100 & 0x3634) != 0);
        }
    }
    
    @Override
    public void render(float partialTicks, float x, float y, float z, float yaw, float scale, boolean skipWrites) {
    }
    
    public void renderEntries(Dimensions dimensions) {
        // Saves GL state before the loop; the matching popState after it restores that state, so
        // the per-entry scaling does not carry over to later drawing.
        GlStateCache.pushState();
        
        for (ExpiringEntry entry : GameClient.getServices().getEffectManager().getEffectEntries()) {
            // Debuff entries get their own base scale and vertical offset, so the two kinds are
            // sized and placed apart.
            boolean isDebuff = entry.getKind() == EffectKind.DEBUFF;
            
            float baseScale = isDebuff ? 2.6f * 1.5384616f : 0.77272725f * 1.9411765f;
            
            float yOffset = isDebuff ? -105.71428f * 0.2837838f : 11.212121f * 0.8918919f;
            
            float entityScale = baseScale * entry.getScale();
            // Scales the whole matrix; the inverse scale at the end of the loop body undoes it, so
            // each entry starts from the same transform, and the positions below are divided by
            // entityScale so they land at the intended screen point after scaling.
            GL11.glScalef(entityScale, entityScale, entityScale);

            float opacity = 493.00003f * 0.51724136f;
            
            if (entry.isFresh()) {
                // Fresh entries fade in: opacity is the share of the timeout already elapsed, e.g.
                // a 500 ms timeout with 100 ms since start gives 1 - 400/500 = 0.2.
                opacity = 1 - (float)(entry.getTimeout() - (System.currentTimeMillis() - entry.getStartTime())) / entry.getTimeout();
            } else if (entry.isExpired()) {
                // Fade, then expire
                float remaining = entry.getDuration() - (System.currentTimeMillis() - entry.getStartTime());
                // Remaining time over the slack gives the fade-out, e.g. 200 ms left with a slack
                // of 400 gives 0.5; anything at or past the duration gives 0.
                opacity = remaining <= 0 ? 0f : remaining / entry.getSlack();
            }
            // Clamps to the range 0 to 1 before the floor check below, which raises any too-faint
            // value to a fixed minimum.
            opacity = Math.min(1, Math.max(0, opacity));
            if (opacity <= 0.03 * 5.0) {
                opacity = 3.2666667f * 0.045918368f;
            }

            // Entries without a handle are drawn as text in packed white at the computed opacity;
            // entries with a handle draw a sprite, which is given no opacity.
            if (entry.getHandle() == null) {
                GameServices.getFont().drawText(entry.getKey(), (int) (dimensions.getWidth() / (2.024390243902439 * 0.9879518072289156) / entityScale), (int) (((dimensions.getHeight() / (1.9767441860465118 * 1.011764705882353) - (GameServices.getFont().FONT_HEIGHT / (0x33 & 0x3b02)) + yOffset) / entityScale)),
                        GlyphColor.pack(1.0f, 1.0f, 1.0f, opacity));
            } else {
                entry.getHandle().drawSprite(entry.getKey(), (int) (dimensions.getWidth() / (0.5396825396825397 * 3.7058823529411766) / entityScale), (int) (((dimensions.getHeight() / (0.3018867924528302 * 6.625) - (GameServices.getFont().FONT_HEIGHT / (0x3a8a & 0x406)) + yOffset) / entityScale)));                
            }

            GL11.glScalef(1.0f / entityScale, 1.0f / entityScale, 1.0f / entityScale);
        }
        
        GlStateCache.popState();
    }
    
    @Override
    public ItemCategory2 createFontRenderer() {
        return new ItemCategory2(TitleModuleStrings.strings[0x12f6 & 0x8f4], TitleModuleStrings.strings[0xf5 & ~0x1d0a], ImmutableList.of(ModuleCategory.HUD));
    }

    @Override
    public List getChildren() {
        // The widget has no children, so an empty immutable list is returned.
        return ImmutableList.of();
    }
}
