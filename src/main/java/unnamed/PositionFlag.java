package unnamed;

/** Which parts of a teleport's position and rotation are relative to the current ones. */
public enum PositionFlag {
    RELATIVE_X, RELATIVE_Y, RELATIVE_Z, RELATIVE_YAW, RELATIVE_PITCH;
}
