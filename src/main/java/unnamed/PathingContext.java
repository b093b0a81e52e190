/*
 * Bundles three public references, world, player and entity, with no logic.
 */
package unnamed;

public class PathingContext {
    public GameProfileAdapter world;

    public StructureGenerator3 player;

    public SpreadTask entity;
}
