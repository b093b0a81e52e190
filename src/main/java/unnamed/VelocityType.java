package unnamed;

/** How a VelocityData packet carries the entity's motion. */
public enum VelocityType {
    VECTOR
}
