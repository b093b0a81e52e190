package unnamed;

/** A mob kind TypeRegistry registers by class with its id and spawn-egg colours; nothing calls a member on it. */
public class SpawnableEntity2 {
}
