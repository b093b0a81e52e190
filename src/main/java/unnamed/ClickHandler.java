package unnamed;

/**
 * The vertex array renderer's switch over a layout element's usage (SlotUsage, by ordinal): 1 the
 * position, 2 a texture coordinate, 3 the colour, 4 the normal; padding (0) sets no pointer.
 */
public class ClickHandler {

    public static int[] switchMap = { 1, 4, 3, 2, 0 };
}
