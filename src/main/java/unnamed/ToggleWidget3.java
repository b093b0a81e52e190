package unnamed;

import net.minecraft.realms.RealmsDefaultVertexFormat;

public class ToggleWidget3 extends GuiButton {
    public boolean checked;
    public ChatHistory highlightTexture;
    public RealmsDefaultVertexFormat format;
    public ModeSwitchMap2 checkTexture;

    public ToggleWidget3(final int id, final int posX, final int posY, final boolean checked) {
        // Button size is 23 by 13, matching the texture steps and the quad drawn below.
        super(id, posX, posY, 0x2237 & 0x5097, 0x42f & 0x511d, ClientStrings.STRINGS[0x4035 & 0x285]);
        this.checked = checked;
    }

    @Override
    public void render(final ParticleApi controller, final int mouseX, final int mouseY) {
        if (this.active) {
            int hoverValue;
            // The right and bottom edges are outside the hover area.
            if (mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.buttonWidth && mouseY < this.y + this.buttonHeight) {
                hoverValue = (0xa25f & 0x6e8f) ^ (0x12ee & 0x3203);
            }
            else {
                hoverValue = 0 & 0x3cba;
            }
            final int hovered = hoverValue;
            // Tint is reset to opaque white so the texture draws unmodified.
            GlStateCache.color(1.0f, 1.0f, 1.0f, 1.0f);
            controller.getTextureManager().bindTexture(WidgetTextures.getDefault());
            // texture offsets: hovering shifts right, unchecked shifts down
            int textureX = 0x5801 & 0x2d0;
            // Starts at (0, 192); hovered and unchecked gives (23, 205).
            int textureY = 0x24c8 & ~0x3d2d;
            if (hovered != 0) {
                textureX += 23;
            }
            if (!this.checked) {
                textureY += 13;
            }
            this.drawTexturedQuad(this.x, this.y, textureX, textureY, 0x203f & 0x657, 0x22d & 0x81f);
        }
    }
}
