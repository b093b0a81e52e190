/*
 * Resolves a registered value through a registry held by a MouseEvent source. The key is a
 * resource location built from a path and an element's text. Each call looks the key up afresh, so
 * the result follows later changes to the registry.
 */
package unnamed;

public class LazyValue implements IndexedValue {

    /**
     * When the registry has no entry for the key, this falls back to MouseEvent.DEFAULT, and
     * getIndex falls back to a fixed constant.
     */
    public ValueEntry getValue() {
        IndexedValue reg = (IndexedValue) MouseEvent.get(this.source).get(this.resolved);
        return (reg == null) ? MouseEvent.DEFAULT : (ValueEntry) reg.getValue();
    }

    public String path;
    public ValueOwner owner;
    public ResourceLocation resolved;

    public ElementState element;
    public MouseEvent source;
    public ValueHolder holder;
    public ChildHolder parent;
    public TypeIndex typeIndex;

    public LazyValue(MouseEvent i, String s, ElementState element) {
        super();
        this.source = i;
        this.path = s;
        this.element = element;
        // The key is computed only here, so assigning path or element later does not change which
        // entry is looked up.
        this.resolved = new ResourceLocation(this.path, this.element.getText());
    }

    @Override
    public Object getObject() {
        return getValue();
    }

    @Override
    public int getIndex() {
        IndexedValue reg = (IndexedValue) MouseEvent.get(this.source).get(this.resolved);
        return (reg == null) ? 0x1221 & ~0x7f3d : reg.getIndex();
    }
}
