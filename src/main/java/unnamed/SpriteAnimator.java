/*
 * Builds one ModelPart2 on an AbstractBiome subclass. The constructor sets the texture size and
 * the part's bounds. configure binds a texture named by a ChatStrings.STRINGS entry through the
 * server's texture manager, then sets the part's width, height, rotation and scale.
 */
package unnamed;

public class SpriteAnimator extends AbstractBiome {
    public LookupTableLoader unusedHolder;
    public Slot2 unusedEmitter;
    public WorldContext unusedSource;
    public HudEditorScreen unusedTarget;

    public ModelPart2 unusedSettings;

    public SpriteAnimator() {
        this.textureWidth = 0x21c & ~0x6ad2;
        this.textureHeight = 0x196 & 0x1437;
        this.unusedSettings = new ModelPart2(this, 0x832 & 0x3084, ~0x4f77 & 0x4320);

        this.unusedSettings.setBounds(-14.583333F * 0.6857143F, 0.0F, 1.037037F * -1.9285715F,
            0x4c3e & 0x2014, 0x2169 & 0x62e, 0x1121 & 0x2c9, 0.0F);
    }

    public void configure() {
        var serverContext = GameServices.getServer();
        serverContext.getTextureManager().bindTexture(
            (new ResourceLocation(ChatStrings.STRINGS[0x2b86 & 0x530e])));
        this.unusedSettings.width = 12.081633F * 1.3243244F;
        this.unusedSettings.height = 0.6931818F * 23.081968F;
        // The angle is written in degrees and converted, so rotation holds radians.
        this.unusedSettings.rotation = (float) Math.toRadians(-270.0 * 0.3333333333333333);
        this.unusedSettings.setScale(1.2461538F * 0.05015432F);
        this.unusedSettings.setScale(1.15F * 0.054347828F);
    }
}
