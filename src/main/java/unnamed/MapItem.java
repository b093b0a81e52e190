package unnamed;

/** A filled map; its damage value names the map's saved data; MapDitherRenderer does its work. */
public class MapItem extends MapDitherRenderer {
    public MapItem() {
        this.enabled = true;
    }
}
