package unnamed;

/** What a player does to an entity (VelocityData), by the protocol's numbering: use it, attack it, or use it at a point (which carries the point). */
public enum VelocityType {
    INTERACT, ATTACK, VECTOR
}
