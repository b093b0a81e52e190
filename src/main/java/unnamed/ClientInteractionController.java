package unnamed;

/**
 * The client's controller (PlayerGameMode, the game type) with the block and entity interaction
 * steps the screen-texture tracker (CollisionTracker) extends: a click on a block and hitting it on,
 * a use on an entity, of the held item and on a block, each answering whether it acted. The client
 * handles no clicks on blocks or entities yet (ParticleApi.controller is a plain PlayerGameMode), so
 * nothing makes a controller of this kind and no step acts: each answers false.
 */
public class ClientInteractionController extends PlayerGameMode {
    public ClientInteractionController(TrackerState client, CollisionSystem connection) {
    }

    public boolean checkHit(Vector3 pos, BlockSide side) {
        return false;
    }

    public boolean checkPos(Vector3 pos, BlockSide side) {
        return false;
    }

    public boolean onEntityHit(Player2 player, Entity2 entity) {
        return false;
    }

    public boolean onEntityHit(Player2 player, Entity2 entity, HitContext hit) {
        return false;
    }

    public boolean onEntityEffect(Player2 player, World4 world, InteractionMode item) {
        return false;
    }

    public boolean trace(TraceSource player, TraceShape world, InteractionMode item, Vector3 pos, BlockSide side, HitPoint hit) {
        return false;
    }
}
