/*
 * A two-state toggle keyed by an index: when rendered it makes that index the inventory's selected
 * slot, and the sign of the index chooses both its 16x16 icon in the widgets atlas and its text
 * entry.
 */
package unnamed;

public class IndexedToggle implements Renderable {
    public boolean enabled;
    public int index;

    @Override
    public boolean isVisible() {
        return enabled;
    }

    @Override
    public void render(Inventory inventory) {
        Inventory.setSelectedSlot(inventory, this.index);
    }

    @Override
    public void tick(float x, int y) {
        ParticleApi.getRenderer().getPass().setPass(OverlayTextures.WIDGETS);
        // Negative index takes the icon at x 144, any other index the one at x 160.
        float iconX = index < 0 ? 144.0F : 160.0F;
        GuiRenderer.drawScaledTexture(0, 0, iconX, 0.0F, 16, 16, 256.0F, 256.0F);
    }

    @Override
    public ElementChain getRenderState() {
        // Uses the same sign test as the icon, so icon and text always agree.
        return index < 0 ? new TextComponent2(FieldStrings.entries[1020]) : new TextComponent2(FieldStrings.entries[1021]);
    }

    public IndexedToggle(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }
}
