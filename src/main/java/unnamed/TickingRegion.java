package unnamed;

/** A 22-pixel square button of the beacon screen (MapItemScreen): confirm (-1) and cancel (-2). */
public class TickingRegion extends GuiButton {
    public MapItemScreen screen;

    public TickingRegion(MapItemScreen screen, int id, int x, int y) {
        super(id, x, y, 22, 22, "");
        this.screen = screen;
    }
}
