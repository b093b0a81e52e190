package unnamed;

/** The snowball; snowballs stack to 16. */
public class SnowballItem extends ActionBase {
    public SnowballItem() {
        this.maxCount = 16;
    }
}
