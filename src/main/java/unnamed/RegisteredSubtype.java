package unnamed;

/** A block entity with slots (such as a chest) that loot can be filled into. */
public abstract class RegisteredSubtype extends RegisteredType implements ChunkData {
}
