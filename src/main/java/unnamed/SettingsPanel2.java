package unnamed;

/**
 * One waypoint's cell in the waypoint list (EntryListWidget): the waypoint's name in its colour on
 * a box that lights up under the pointer (a hidden one's name is dimmed). A click edits, removes,
 * or shows or hides the waypoint.
 */
public class SettingsPanel2 extends AbstractWidget2 {
    public WorldEntry waypoint;
    public ColorBlend colors = new ColorBlend(553648127, 1174405119);

    public SettingsPanel2(AbstractWidget2 parent, WorldEntry waypoint) {
        super(parent);
        this.waypoint = waypoint;
    }

    @Override
    public void onHover(float mouseX, float mouseY, boolean hovered) {
        int color = this.colors.mix(!(hovered && this.contains2(mouseX, mouseY)));
        AbstractOverlayScreen.drawShadowBox(this.left, this.top, this.width, this.maxWidth, 0.5F, color, color);
        FontRenderer font = SizeRegistry.getCornerBox();
        int alpha = this.waypoint.isVisible() ? 0xFF000000 : 0x80000000;
        font.drawString(this.waypoint.getName(), this.left + 4.0F, this.top + this.maxWidth / 2.0F - (font.getHeight() + 3.0F) / 2.0F, alpha | this.waypoint.getAvatar().color);
    }

    /** Whether the point, in the list's scrolled space, is on the cell. */
    public boolean onHover(float mouseX, float mouseY) {
        return this.contains2(mouseX, mouseY);
    }

    /** A left click opens the waypoint in the form to edit it, a right click removes it, a middle click shows or hides it. */
    @Override
    public boolean handleClick(float mouseX, float mouseY, int button) {
        EntityFactory store = ParticleApi.getInstance().getWaypointStore();
        if (button == 0) {
            // the form opens on the waypoint's name and place
            HudEditorScreen form = new HudEditorScreen(this.waypoint);
            form.fieldX.setText(this.waypoint.getName());
            form.fieldY.setText(String.valueOf(this.waypoint.getLocation().x));
            form.widthField.setText(String.valueOf(this.waypoint.getLocation().y));
            form.depthField.setText(String.valueOf(this.waypoint.getLocation().z));
            ParticleApi.getInstance().setScreen(form);
        } else if (button == 1) {
            store.removeWaypoint(this.waypoint);
            store.save();
            EntryListWidget list = (EntryListWidget) this.parent;
            list.entries.remove(this);
            list.setBounds(list.left, list.top, list.width, list.maxWidth);
        } else {
            this.waypoint.visible = !this.waypoint.visible;
            store.saveWaypoint(this.waypoint);
        }
        return true;
    }
}
