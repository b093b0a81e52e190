package unnamed;

/** When a key trigger fires: on the press itself, or on every tick while the key is held. */
public enum KeyState {
    PRESSED, ACTIVE;
}
