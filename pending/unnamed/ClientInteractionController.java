package unnamed;

/**
 * The client's block and entity interaction controller as the screen-texture tracker
 * (CollisionTracker) extends it: a click on a block and hitting it on, a use on an entity, of the
 * held item and on a block, each answering whether it acted. The client handles no clicks on blocks
 * or entities yet (ParticleApi.controller, PlayerGameMode, holds only the game type), so nothing
 * makes a controller of this kind and no step acts: each answers false.
 */
public class ClientInteractionController {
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
