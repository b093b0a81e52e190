package unnamed;

/** A filled map; its damage value names the map's saved data (MapState). */
public class MapItem extends ActionBase {
    public MapItem() {
        this.hasVariants = true;
    }
}
