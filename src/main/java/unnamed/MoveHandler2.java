package unnamed;

/**
 * Only declared as a field type (RenderContext, Sprite, KeyValuePacket); nothing calls a member on
 * it. The dispense behaviour the bootstrap registered under this name is the spawn egg's,
 * ChunkGenerator3.
 */
public class MoveHandler2 {
}
