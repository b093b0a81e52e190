package unnamed;

/**
 * A two-way state value: the default and the alternate form (a fluid's flow axis), and the idle
 * and active phases that the state switches branch on.
 */
public enum EntityState {
    DEFAULT,
    ALTERNATE,
    IDLE,
    ACTIVE
}
