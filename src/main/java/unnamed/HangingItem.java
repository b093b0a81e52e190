package unnamed;

/** An item that places a hanging entity (a painting or an item frame) of its class on a wall. */
public class HangingItem extends ActionBase {
    public Class hangingClass;

    public HangingItem(Class hangingClass) {
        this.hangingClass = hangingClass;
    }
}
