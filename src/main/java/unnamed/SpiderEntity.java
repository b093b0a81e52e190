package unnamed;

/** A mob kind the biome spawn lists name by class; nothing calls a member on it. */
public class SpiderEntity {
}
