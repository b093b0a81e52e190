/*
 * Draws an EffectInstance according to its kind. Banners are applied to a reused BannerEntity.
 * Skulls take a GameProfile from their NBT and go to the player head renderer. Any other kind
 * draws one of three prebuilt entities, chosen by its block side type. The constructor builds
 * these entities once and every renderEvent call reuses them.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

/**
 * Renders items of special kinds through the entity render dispatcher or the player head renderer.
 */
public class SkinRenderer {
    public WidgetOwner primaryWidget;
    public WidgetOwner secondaryWidget;
    public BannerEntity effects;
    public CaveFeature caveFeature;
    public CacheNode cacheNode;
    public AmbientMob ambientMob;
    public SkullEntry profileCache;

    // Singleton instance
    public static SkinRenderer instance = new SkinRenderer();

    public SkinRenderer() {
        this.primaryWidget = new WidgetOwner(0);
        this.secondaryWidget = new WidgetOwner(1);
        this.ambientMob = new AmbientMob();
        this.effects = new BannerEntity();
        this.profileCache = new SkullEntry();
    }

    /**
     * Renders the given effect instance according to its kind.
     * @param effect The effect instance to render.
     */
    public void renderEvent(EffectInstance effect) {
        // The effect is applied to the shared entity before drawing, so it keeps the data of the
        // last banner drawn.
        if (effect.getKind() == Items.BANNER) {
            this.effects.apply(effect);
            EntityRenderDispatcher.instance.renderEntityAt(this.effects, 0.0, 0.0, 0.0, 0.0f);
        } else if (effect.getKind() == Items.SKULL) {
            GameProfile profile = null;
            if (effect.hasTag()) {
                CompoundTag nbt = effect.getTag();
                // NBT type 10 is a compound holding a full profile, and type 8 is a string holding
                // only a name.
                if (nbt.hasKey(StringTable5.strings[161], 10)) {
                    profile = ProfileNbt.readProfile(nbt.getCompound(StringTable5.strings[161]));
                } else if (nbt.hasKey(StringTable5.strings[161], 8) && nbt.getString(StringTable5.strings[161]).length() > 0) {
                    // A non-empty name is resolved through SkullEntry.lookup. The string entry is
                    // then replaced by the written profile compound, so later calls take the
                    // compound branch.
                    profile = SkullEntry.lookup(new GameProfile(null, nbt.getString(StringTable5.strings[161])));
                    nbt.remove(StringTable5.strings[161]);
                    nbt.put(StringTable5.strings[161], ProfileNbt.writeProfile(new CompoundTag(), profile));
                }
            }
            // With no head renderer nothing is drawn, but the NBT rewrite above has already
            // happened.
            if (PlayerHeadRenderer.instance != null) {
                GlStateCache.pushMatrix();
                // The constants multiply out to -0.5 on x and -0.5 on z.
                GlStateCache.translate(-3.3999999F * 0.14705883F, 0.0f, 15.0F * -0.033333335F);
                GlStateCache.scale(2.0f, 2.0f, 2.0f);
                GlStateCache.enableBlend();
                // The push and pop around this call keep the translate and scale from leaking, and
                // blend stays on only while the head is drawn.
                PlayerHeadRenderer.instance.renderHead(0.0f, 0.0f, 0.0f, Direction.NORTH, 0.0f, effect.getData(), profile, -1);
                GlStateCache.disableBlend();
                GlStateCache.popMatrix();
            }
        } else {

            Block target = Block.fromKind(effect.getKind());

            if (target == BlockSideType.BLOCK) {
                EntityRenderDispatcher.instance.renderEntityAt(this.ambientMob, 0.0, 0.0, 0.0, 0.0f);
            } else if (target == BlockSideType.ENTITY) {
                EntityRenderDispatcher.instance.renderEntityAt(this.secondaryWidget, 0.0, 0.0, 0.0, 0.0f);
            } else {
                EntityRenderDispatcher.instance.renderEntityAt(this.primaryWidget, 0.0, 0.0, 0.0, 0.0f);
            }
        }
    }
}
