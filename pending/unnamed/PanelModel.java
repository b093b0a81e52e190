package unnamed;

public class PanelModel {
    public Object[] counts;
    public int seed;
    public Object[] levels;
    public int windowId;

    public PanelModel(EntityView arg0, WorldAccess arg1) {
    }

    public String getName() {
        return null;
    }

    public int getLevel() {
        return 0;
    }

    public int getCount() {
        return 0;
    }

    public int getTotal() {
        return 0;
    }

    public int getTime() {
        return 0;
    }

    public Object getIcon() {
        return null;
    }

    public int size() {
        return 0;
    }

    public void attach(ManagedSlot arg0) {

    }
}
