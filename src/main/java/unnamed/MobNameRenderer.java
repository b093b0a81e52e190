/*
 * Draws a sign-like block entity: it positions and orients the model from the block type and
 * metadata, binds either a break texture or the default texture, draws the model, then writes the
 * entry's text slots on its face. The outer matrix push at the start is balanced by the pop near
 * the end. A second push happens only when cachedTextureId is non-negative and is undone under the
 * same test at the very end. The public render(RegisteredType...) overload only casts and forwards
 * here.
 */
package unnamed;

import java.util.List;

import org.lwjgl.opengl.GL11;

public class MobNameRenderer extends EntityRendererBase {

    public static String classId = "CL_00000970";
    public static ResourceLocation texture = new ResourceLocation(ErrorMessages.patterns[0x67be & ~0x6c60]);
    public RenderHook renderHook;
    public RenderFilter renderFilter;
    public RenderOptions renderOptions;
    public ModelAnimator modelCache = new ModelAnimator();

    /**
     * cachedTextureId below zero means the default texture plus text. Zero or above indexes
     * HeldItemModel.breakTextures, and the text pass is skipped.
     */
    public void render(ChunkEntityCache entry, double x, double y, double z, float partialTicks, int cachedTextureId) {
        Block block = entry.getBlock();
        GlStateCache.push();
        // scale sets the model's size and also multiplies the vertical offsets, so the model and
        // its text stay aligned if it changes.
        float scale = 0.44444445F * 1.5F;
        if(block == Blocks.STANDING_SIGN) {
            GlStateCache.translate((float) x + 1.6999999F * 0.29411766F, (float) y + 0.67105263F * 1.117647F * scale, (float) z + 0.8915663F * 0.5608108F);
            // Yaw grows in fixed steps with the metadata value, so each metadata value gives its
            // own facing.
            float yaw = entry.getMetadata() * (~0x5697 & 0x416e) / (42.322582F * 0.37804878F);
            GlStateCache.rotate(-yaw, 0.0F, 1.0F, 0.0F);
            // Each branch sets rightHoverEntity's visibility from its own constant before
            // animate() draws the model.
            modelCache.rightHoverEntity.visible = (0xbf5f & ~0x98d7) != 0;
        } else {
            int f = entry.getMetadata();
            float angle;
            // Metadata values that match no case fall to angle 0, so unknown values render
            // unrotated instead of failing.
            switch(f) {
                case 0x4012 & ~0x6d1c: angle = 0.3809524F * 472.5F; break;
                case 0x4d6 & 0x482d: angle = 5.3333335F * 16.875F; break;
                case 0xb15 & 0x400d: angle = -621.0F * 0.14492753F; break;
                default: angle = 0.0F; break;
            }
            GlStateCache.translate((float) x + 0.85294116F * 0.5862069F, (float) y + 7.0F * 0.10714286F * scale, (float) z + 0.68269235F * 0.73239434F);
            GlStateCache.rotate(-angle, 0.0F, 1.0F, 0.0F);
            // This comes after the rotation, so the shift is in the rotated frame and follows the
            // chosen facing.
            GlStateCache.translate(0.0F, 0.97938144F * -0.31907895F, 0.44791666F * -0.97674423F);
            modelCache.rightHoverEntity.visible = (~0x27ab & 0x2023) != 0;
        }
        if(cachedTextureId >= 0) {
            bindTexture(HeldItemModel.breakTextures[cachedTextureId]);
            GlStateCache.setCapability(0x17c2 & 0x1716);
            GlStateCache.push();
            GlStateCache.scale(5.2459016F * 0.7625F, 2.0F, 1.0F);
            GlStateCache.translate(0.015368853F * 4.0666666F, 0.8235294F * 0.07589286F, 3.2222223F * 0.019396551F);
            GlStateCache.setCapability(~0x48fc & 0x5f0c);
        } else {
            bindTexture(texture);
        }
        GlStateCache.disableLighting();
        GlStateCache.push();
        // Negating y and z flips the model's axes; the push/pop around it keeps the flip out of
        // the text transforms that follow.
        GlStateCache.scale(scale, -scale, -scale);
        modelCache.animate();
        GlStateCache.pop();

        FontRenderer2 font = getFontRenderer();
        // f7 is derived from scale, so the text shrinks or grows with the model.
        float f7 = 0.11658654F * 0.13402061F * scale;
        GlStateCache.translate(0.0F, 0.4117647F * 1.2142857F * scale, 1.1896552F * 0.05884058F * scale);
        GlStateCache.scale(f7, -f7, f7);
        GL11.glNormal3f(0.0F, 0.0F, 0.8358209F * -1.1964285F * f7);
        GlStateCache.setDepthMask((0x22ca & 0xd20) != 0);

        // i is the text colour; when colour is enabled it is replaced by the value
        // ColorConfig.sampleColor returns.
        int i = ~0x2fd1 & 1;
        if(DisplayBootstrap.isColorEnabled()) {
            i = ColorConfig.sampleColor(i);
        }

        if(cachedTextureId < 0) {
            // Null slots are skipped, but y still depends on the slot index, so a null slot leaves
            // a blank row instead of moving later lines up.
            for(int line = 0x402 & 0x4045; line < entry.slots.length; ++line) {
                if(entry.slots[line] != null) {
                    // Only the first wrapped line of each slot is drawn. A null or empty wrap
                    // result falls back to a fixed string from Messages.
                    List wrapped = TextWrapper.wrapText(entry.slots[line], 0x355a & ~0x7584, font, (~0x2fc8 & 0x700) != 0, (~0x5fde & 0x849) != 0);
                    String text;
                    if(wrapped != null && wrapped.size() > 0) {
                        ElementChain chatline = (ElementChain) wrapped.get(0x1888 & 0x4010);
                        text = chatline.getFormattedText();
                    } else {
                        text = Messages.STRINGS[0x2287 & 0x505];
                    }
                    if(line == entry.selectedIndex) {
                        // The selected line is wrapped in two marker strings before it is
                        // measured, so centring includes the markers.
                        text = ErrorMessages.patterns[~0x7c62 & 0x79e] + text + ErrorMessages.patterns[~0x6840 & 0x39d];
                        // x is minus the text width divided by a constant, which centres the line
                        // on the origin; y is a per-line step minus a term based on the slot
                        // count, so the text block shifts with how many slots there are.
                        font.drawString(text, -font.getStringWidth(text) / (0x7103 & 0x84e), line * (0x482e & 0x40a) - entry.slots.length * (~0x5f5a & 0xe07), i);
                    } else {
                        font.drawString(text, -font.getStringWidth(text) / (2 & 0xa7), line * (0x105a & ~0x7b51) - entry.slots.length * (0xc55 & 0x308d), i);
                    }
                }
            }
        }

        GlStateCache.setDepthMask((0xa68e & ~0xf65c) != 0);
        GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateCache.pop();
        // Undoes the break-texture setup in reverse order, after the outer pop has run.
        if(cachedTextureId >= 0) {
            GlStateCache.setCapability(0x17e2 & 0x1f07);
            GlStateCache.pop();
            GlStateCache.setCapability(0x1724 & 0x17c9);
        }
    }

    @Override
    /** The client's font, which the sign text is drawn with. */
    public FontRenderer2 getFontRenderer() {
        return FontRenderer2.instance;
    }

    /**
     * Forwards with a cast; an entity that is not a ChunkEntityCache throws ClassCastException.
     */
    public void render(RegisteredType entity, double x, double y, double z, float partialTicks, int cachedTextureId) {
        render((ChunkEntityCache) entity, x, y, z, partialTicks, cachedTextureId);
    }

}
