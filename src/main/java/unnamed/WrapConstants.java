package unnamed;

/** The width the kept chat history is wrapped to: the chat box's width at its default setting. */
public class WrapConstants {
    public static final float WRAP_WIDTH = 320.0F;
}
