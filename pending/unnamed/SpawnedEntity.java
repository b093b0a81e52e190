package unnamed;

public class SpawnedEntity {

    public SpawnedEntity(World4 arg0, ResourcePack arg1, BlockPos arg2, int arg3) {
    }

    public SpawnedEntity(World4 arg0, ResourcePack arg1, Vector3 arg2, int arg3) {
    }

    public Vector3 getPosition() {
        return null;
    }

    public void applyTask(CompiledTask arg0) {

    }

    public Chunk getChunk() {
        return null;
    }

    public void setActive(boolean arg0) {

    }

    public void initSlots() {

    }

    public PathNavigation createNode(World4 world, Vector3 start, Vector3 end, int index) {
        return null;
    }

    public void moveEntity(float x, float y, float z, DeferredTaskQueue queue) {

    }
}
