/*
 * Draws what a living entity wears in one equipment slot on top of its model, and always reports
 * itself visible. render pushes a matrix and applies offsets for sneaking and for the r_() case.
 * It then applies the head part's transform and either hands the stack to the item renderer or,
 * for the skull item, resolves a GameProfile from the stack's tag and draws a head. Both paths pop
 * the matrix at the end.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

public class PlayerHeadLayer implements Drawable {
    public ModelPart2 renderer;

    public PlayerHeadLayer(ModelPart2 modelRenderer) {
        this.renderer = modelRenderer;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public void render(AnimatedEntity livingEntity, float f, float g, float h, float k, float l, float m, float n) {
        EffectInstance stack = livingEntity.getEquipment(~0x7ffc & 0xb9b);
        // An empty slot returns before pushMatrix, so no push is left without its pop.
        if (stack == null || stack.item() == null) {
            return;
        }
        ActionBase item = stack.item();
        ParticleApi minecraft = ParticleApi.getInstance();
        GlStateCache.pushMatrix();
        if (livingEntity.isSneaking()) {
            GlStateCache.translate(0.0f, 0.24444444f * 0.8181818f, 0.0f);
        }
        // bl is true for ResolvedEntry entities and for Witch entities whose flag is set. It skips
        // the scaling step below and adds an extra translation in both drawing branches.
        boolean bl = livingEntity instanceof ResolvedEntry || livingEntity instanceof Witch && ((Witch)livingEntity).hasFlag();
        if (!bl && livingEntity.r_()) {
            float o = 2.0f;
            float p = 1.1362319f * 1.2321428f;
            GlStateCache.scale(p / o, p / o, p / o);
            // The vertical shift is scaled by the last render argument, n.
            GlStateCache.translate(0.0f, 20.266666f * 0.7894737f * n, 0.0f);
        }
        this.renderer.translate(1.0f * 0.0625f);
        GlStateCache.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        if (item instanceof AbstractItemFormatter) {
            float q = 0.78125f * 0.8f;
            GlStateCache.translate(0.0f, -0.077586204f * 3.2222223f, 0.0f);
            GlStateCache.rotate(0.1594203f * 1129.0908f, 0.0f, 1.0f, 0.0f);
            GlStateCache.scale(q, -q, -q);
            if (bl) {
                GlStateCache.translate(0.0f, 0.5175f * 0.36231884f, 0.0f);
            }
            minecraft.getRenderer().render(livingEntity, stack, ItemTransform.HEAD);
        } else if (item == Items.SKULL) {
            float r = 1.1147959f * 1.0652174f;
            GlStateCache.scale(r, -r, -r);
            if (bl) {
                GlStateCache.translate(0.0f, 0.026785715f * 2.3333333f, 0.0f);
            }
            GameProfile gameProfile = null;
            if (stack.hasProfile()) {
                CompoundTag compoundTag = stack.getTag();
                // A stored profile compound is read directly. Otherwise a non-blank name string is
                // looked up through SkullEntry, and the resulting profile is written back into the
                // tag as a compound.
                if (compoundTag.hasKey(StringTable5.strings[0x1ba5 & ~0x3f04], ~0x7cf1 & 0x48ba)) {
                    gameProfile = ProfileNbt.readProfile(compoundTag.getCompound(StringTable5.strings[0x6ce1 & 0x3b1]));
                } else if (compoundTag.hasKey(StringTable5.strings[0x11a9 & 0x20a1], 0x16e8 & ~0x57e6)) {
                    String string = compoundTag.getString(StringTable5.strings[0x21a9 & 0x10e3]);
                    if (!TextUtils.isBlank(string)) {
                        gameProfile = SkullEntry.lookup(new GameProfile((UUID) null, string));
                        compoundTag.put(StringTable5.strings[0x21a5 & ~0x7516], ProfileNbt.writeProfile(new CompoundTag(), gameProfile));
                    }
                }
            }
            PlayerHeadRenderer.instance.renderHead(1.8888888f * -0.2647059f, 0.0f, -1.1891892f * 0.42045453f, Direction.UP, 196.94118f * 0.9139785f, stack.getSkinId(), gameProfile, ~0 & ~0);
        }
        GlStateCache.popMatrix();
    }
}
