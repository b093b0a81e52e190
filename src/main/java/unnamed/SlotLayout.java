package unnamed;

/**
 * How a container's slots are laid out on screen; its users only hold it.
 */
public class SlotLayout {
}
