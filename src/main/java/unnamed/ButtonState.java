package unnamed;

/** Whether a mouse button event is a press or a release. */
public enum ButtonState {
    PRESSED,
    RELEASED
}
