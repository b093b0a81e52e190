package unnamed;

/**
 * A row of the multiplayer screen's list for a saved server: its name, the message of the day (or
 * why the ping failed), the player count and the ping, which starts (ReportTask on the screen's
 * ping pool) the first time the row is drawn. A click selects the row; a second click soon after
 * joins the server.
 */
public class PlainEntry extends FooterEntry {
    public PendingScreen context;
    public Payload data;
    public boolean pinged;
    public long lastClick;

    public PlainEntry(PendingScreen context, Payload data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public void placeBlock(int slot, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected) {
        if (!this.pinged) {
            this.pinged = true;
            this.data.fallbackNode = -2L;
            this.data.host = "Pinging...";
            PendingScreen.PING_POOL.submit(new ReportTask(new ReportManager(this.data)));
        }
        FontRenderer2 font = this.context.fontRenderer;
        font.drawString(this.data.title, x + 32 + 3, y + 1, 16777215);
        String motd = this.data.timestamp != null ? this.data.timestamp : this.data.host;
        font.drawString(motd == null ? "" : motd, x + 32 + 3, y + 12, 8421504);
        String right = (this.data.message == null ? "" : this.data.message + "  ")
                + (this.data.fallbackNode >= 0 ? this.data.fallbackNode + " ms" : this.data.fallbackNode == -2L ? "..." : "-");
        font.drawString(right, x + listWidth - font.getStringWidth(right) - 15, y + 1, 8421504);
    }

    @Override
    public boolean canPlace(int slot, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY) {
        this.context.select(slot);
        if (ParticleApi.getSystemTime() - this.lastClick < 250L) {
            this.context.activateSelected();
        }
        this.lastClick = ParticleApi.getSystemTime();
        return false;
    }
}
