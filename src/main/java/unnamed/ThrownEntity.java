package unnamed;

/** A type only filler fields name; the thrown entities extend PhysicsEntity. */
public class ThrownEntity {
}
