package unnamed;

public class PathResult {
    public int version;
    public int sequence;

    public PathResult(WorldAccess arg0, int arg1, int arg2) {
    }

    public Object setLocation() { // chain emoteList
        return null;
    }

    public BlockStorage2[] getBlockStorages() {
        return null;
    }

    public float getHeightData() {
        return 0.0F;
    }

    public boolean contains(Vector3 arg0) {
        return false;
    }

    public boolean isReady(Vec3 arg0) {
        return false;
    }

    public boolean isEmpty() {
        return false;
    }

    public void clear() {

    }

    public Object setActive(boolean arg0) {
        return null;
    }

    public void setEnabled(boolean arg0) {

    }

    public BlockState resolve(BlockPos arg0) {
        return null;
    }
}
