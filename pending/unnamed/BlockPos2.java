package unnamed;

/**
 * The per-entity state that the cape renderer and the shown-through-walls check look up by entity
 * (forEntity: EntityModelRenderer2.java:22, EntityRenderHandler.java:23); no file here says what
 * it holds or how an entity comes to have one, so it is not written yet. ExplosionContext and
 * SpawnedEntityConverter only declare fields of it.
 */
public class BlockPos2 {
}
