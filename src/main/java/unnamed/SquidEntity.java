package unnamed;

/** A mob kind the biome spawn lists and TypeRegistry name by class; nothing calls a member on it. */
public class SquidEntity {
}
