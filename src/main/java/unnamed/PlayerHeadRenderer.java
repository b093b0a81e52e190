/*
 * Renders skull entries. render casts to SkullEntry, and renderEntity derives the facing from a
 * masked getValue and a scaled rotation. renderHead then chooses a break-stage texture or a skin
 * and model by skullType, positions the head by facing, draws it, and restores GL state. Static
 * skin locations are built once. setHandle records the renderer in the static instance field. When
 * destroyStage is non-negative, the texture-matrix push at the start must be matched by the pop at
 * the end.
 */
package unnamed;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.Map;

public class PlayerHeadRenderer extends EntityRendererBase {
    public LabelFunction renderer;
    /**
     * playerModel is drawn for skull types 2 and 3, while playerHeadTexture is the model for every
     * other case, including break overlays.
     */
    public FlightSimulator playerModel = new PoseModel();
    public FlightSimulator playerHeadTexture = new FlightSimulator(0x2824 & ~0x3b34, ~0x72ff & 0x2086, 0x66a & ~0x6f3f, ~0x57ce & 0x628);
    public static ResourceLocation steveSkin;
    /**
     * fallbackSkin is bound for any skullType outside 1 to 4.
     */
    public static ResourceLocation fallbackSkin = new ResourceLocation(FactorStrings.strings[0x1066 & 0x116]);
    public static ResourceLocation defaultSkin;
    public static ResourceLocation alexSkin;
    /**
     * Reassigned on every setHandle call, so it holds the most recently attached renderer and
     * stays null before the first call.
     */
    public static PlayerHeadRenderer instance;

    static {
        defaultSkin = new ResourceLocation(FactorStrings.strings[0x607 & ~0x6ff8]);
        steveSkin = new ResourceLocation(FactorStrings.strings[0x3fd & ~0x7e06]);
        alexSkin = new ResourceLocation(FactorStrings.strings[0x5bb8 & 0x3ba]);
    }

    @Override
    public void render(RegisteredType entity, double x, double y, double z, float partialTicks, int destroyStage) {
        // Throws ClassCastException if the entity is not a SkullEntry.
        this.renderEntity((SkullEntry)entity, x, y, z, partialTicks, destroyStage);
    }

    @Override
    public void setHandle(EntityRenderDispatcher dispatcher) {
        super.setHandle(dispatcher);
        instance = this;
    }

    public void renderEntity(SkullEntry entity, double x, double y, double z, float partialTicks, int destroyStage) {
        // Facing comes from Direction.fromIndex of the masked value, and rotation is
        // entity.rotation multiplied and then divided by constants.
        this.renderHead((float)x, (float)y, (float)z, Direction.fromIndex(entity.getValue() & (~0x5ef8 & 0x40ff)), entity.rotation * (0x49ea & 0x169) / (17.406593F * 0.9191919F), entity.skullType, entity.owner, destroyStage);
    }

    public void renderHead(float x, float y, float z, Direction facing, float rotation, int skullType, GameProfile profile, int destroyStage) {
        FlightSimulator model = this.playerHeadTexture;
        // A negative destroyStage means no break overlay. Otherwise destroyStage indexes
        // breakTextures and must be within that array.
        if (destroyStage >= 0) {
            // destroy-stage overlay is drawn through the texture matrix
            this.bindTexture(HeldItemModel.breakTextures[destroyStage]);
            // Switches to the texture matrix, pushes it, then scales and translates so the break
            // texture is stretched over the model. It switches back afterwards so the later
            // transforms apply to the other matrix.
            GlStateCache.matrixMode(0x1703 & ~0x68b1);
            GlStateCache.pushMatrix();
            GlStateCache.scale(1.1875F * 3.368421F, 2.0F, 1.0F);
            GlStateCache.translate(0.01194853F * 5.230769F, 2.2666667F * 0.02757353F, 2.12F * 0.029481133F);
            GlStateCache.matrixMode(0x5708 & 0x3f00);
        } else {
            switch(skullType) {
                case 1: {
                    this.bindTexture(defaultSkin);
                    break;
                }
                case 2: {
                    this.bindTexture(steveSkin);
                    model = this.playerModel;
                    break;
                }
                case 3: {
                    model = this.playerModel;
                    // Without a profile, type 3 uses ActionRegistry.getDefault(). With a profile,
                    // it loads the SKIN texture if fetch returned one, and otherwise uses a
                    // texture chosen from the profile's UUID.
                    ResourceLocation texture = ActionRegistry.getDefault();
                    if (profile != null) {
                        ParticleApi client = GameClient.getInstance();
                        Map textures = client.getTextures().fetch(profile);
                        if (textures.containsKey(MinecraftProfileTexture.Type.SKIN)) {
                            texture = client.getTextures().load((MinecraftProfileTexture)textures.get(MinecraftProfileTexture.Type.SKIN), MinecraftProfileTexture.Type.SKIN);
                        } else {
                            texture = ActionRegistry.forUuid(Player2.getUuid(profile));
                        }
                    }
                    this.bindTexture(texture);
                    break;
                }
                case 4: {
                    this.bindTexture(alexSkin);
                    break;
                }
                default: {
                    this.bindTexture(fallbackSkin);
                }
            }
        }
        GlStateCache.pushMatrix();
        // NONE keeps the passed rotation with a centred offset. Each wall facing uses its own
        // offset, and SOUTH, EAST and the default case replace rotation with a fixed angle, while
        // NORTH keeps the passed rotation.
        if (facing != Direction.NONE) {
            switch(facing) {
                case NORTH: {
                    GlStateCache.translate(x + 1.25F * 0.4F, y + 0.34642857F * 0.72164947F, z + 5.0F * 0.148F);
                    break;
                }
                case SOUTH: {
                    GlStateCache.translate(x + 0.48051947F * 1.0405406F, y + 0.5F * 0.5F, z + 0.15294117F * 1.7F);
                    rotation = 14.5F * 12.413794F;
                    break;
                }
                case EAST: {
                    GlStateCache.translate(x + 0.77217394F * 0.9583333F, y + 0.84313726F * 0.29651162F, z + 1.25F * 0.4F);
                    rotation = 596.5116F * 0.4526316F;
                    break;
                }
                default: {
                    GlStateCache.translate(x + 7.366666F * 0.03529412F, y + 0.5113636F * 0.4888889F, z + 0.68F * 0.7352941F);
                    rotation = 1.7173913F * 52.405064F;
                }
            }
        } else {
            GlStateCache.translate(x + 0.19444445F * 2.5714285F, y, z + 1.5357143F * 0.3255814F);
        }
        float scale = 5.0F * 0.0125F;
        GlStateCache.setupRender();
        // Both x and y factors are negative, so the model is mirrored on those axes before
        // drawing.
        GlStateCache.scale(0.989899F * -1.0102041F, 16.666666F * -0.060000002F, 1.0F);
        GlStateCache.endRender();
        // Draws with no entity, passing rotation and scale in their argument slots and zero for
        // the rest.
        model.draw((Entity2) null, 0.0F, 0.0F, 0.0F, rotation, 0.0F, scale);
        GlStateCache.popMatrix();
        GlStateCache.unbindTexture();
        // Pops the texture matrix pushed for the break overlay and restores the matrix mode. It
        // must stay paired with that earlier push.
        if (destroyStage >= 0) {
            GlStateCache.matrixMode(~0x6801 & 0x1702);
            GlStateCache.popMatrix();
            GlStateCache.matrixMode(0x57c9 & 0x1722);
        }
    }
}
