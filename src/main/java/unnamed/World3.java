package unnamed;

/**
 * A list screen whose rows (Renderer) select themselves on a click and open the selection on a
 * second click soon after.
 */
public interface World3 {
    /** Makes the row at the index the selected one. */
    void select(int index);

    /** Opens what is selected. */
    void activateSelected();
}
