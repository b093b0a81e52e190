package unnamed;

/**
 * The waypoint editor's panel: the name field with the x, y and z fields in a row under it on the
 * left, the editor frame on the right, both below the 24-high title strip, and the save button in
 * the bottom strip.
 */
public class InsetPanel extends LabeledWidget {
    public HudEditorScreen screen;

    public InsetPanel(HudEditorScreen screen, AbstractWidget2 parent, String label) {
        super(parent, label);
        this.screen = screen;
    }

    @Override
    public void drawBox(float x, float y, float width, float height) {
        float column = width / 2.0F - 12.0F;
        float cell = (column - 8.0F) / 3.0F;
        HudEditorScreen.getFieldX(this.screen).setBounds(x + 8.0F, y + 32.0F, column, 20.0F);
        HudEditorScreen.getFieldY(this.screen).setBounds(x + 8.0F, y + 60.0F, cell, 20.0F);
        HudEditorScreen.getWidthField(this.screen).setBounds(x + 12.0F + cell, y + 60.0F, cell, 20.0F);
        HudEditorScreen.getDepthField(this.screen).setBounds(x + 16.0F + cell * 2.0F, y + 60.0F, cell, 20.0F);
        HudEditorScreen.getEditorFrame(this.screen).setBounds(x + width / 2.0F + 4.0F, y + 32.0F, column, height - 70.0F);
        HudEditorScreen.getHudElement(this.screen).setBounds(x + width - 88.0F, y + height - 25.0F, 80.0F, 20.0F);
    }
}
