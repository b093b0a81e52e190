package unnamed;

/** The texture the floating spirit particles draw their three small cube models with (64 by 64). */
public class ParticleTextures {
    public static ResourceLocation spiritTexture = new ResourceLocation("textures/particle/spirit.png");
}
