package unnamed;

/** Named only by its class in the biome spawn lists; nothing calls a member on it. */
public class SquidEntity {
}
