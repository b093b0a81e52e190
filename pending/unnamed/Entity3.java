package unnamed;

public class Entity3 extends Entity2 {

    public Entity3(WorldAccess arg0, double arg1, double arg2, double arg3, ItemStack arg4) {
    }

    public DataTracker getTracker() {
        return null;
    }
}
