package unnamed;

/** Where a tween stands against its target: still rising to it, falling to it, or settled on it. */
public enum Phase {
    RISING, FALLING, SETTLED;
}
