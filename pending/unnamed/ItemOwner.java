package unnamed;

public class ItemOwner {
    public int renderOffset;

    public void renderItem(float arg0, int arg1, boolean arg2, boolean arg3, boolean arg4) {

    }

    public void renderVisible(float arg0, int arg1) {

    }

    public Object get(ItemOwner arg0) { // chain components,stats
        return null;
    }

    public Object resolve(ItemOwner arg0) { // chain target
        return null;
    }
}
