/*
 * Presents a ProfilerInfoSource whose reads all come from a wrapped delegate while its writes do
 * nothing. Each getter and transform pass straight through to the delegate at call time, and each
 * setter has an empty body, so state reached through this wrapper can only be read. Setting a
 * value here and then reading it back returns the delegate's own value, not the one passed in.
 */
package unnamed;

public class ForwardingStateWrapper extends ProfilerInfoSource {

    /**
     * Read on every forwarded call rather than captured once, so reassigning this field sends
     * later reads to the new source; a null delegate makes every forwarded method throw
     * NullPointerException.
     */
    public ProfilerInfoSource delegate;

    public ForwardingStateWrapper(ProfilerInfoSource delegate) {
        this.delegate = delegate;
    }

    public StringMapType matrix;
    public NbtHelper context;
    public PrimaryState primary;
    public RandomTickEffect bounds;
    public ChecksumEncoder flags;

    @Override
    public CompoundTag transform(CompoundTag tag) {
        // Not a getter, but still forwarded, so tag transformation behaves exactly as the
        // delegate's.
        return delegate.transform(tag);
    }

    /**
     * Empty on purpose like every other setter here: the rank is dropped, and getRank still
     * reports the delegate's value.
     */
    @Override
    public void setPriority(int rank) {

    }

    @Override
    public void setDepth(int depth) {

    }

    @Override
    public long getTime() {
        return delegate.getTime();
    }

    @Override
    public long getCount() {
        return delegate.getCount();
    }

    @Override
    public CompoundTag getTag() {
        return delegate.getTag();
    }

    @Override
    public void setStamp(long stamp) {

    }

    @Override
    public void setLayer(LayerMode layer) {

    }

    @Override
    public int getSize() {
        return delegate.getSize();
    }

    @Override
    public void setDelay(long delay) {

    }

    @Override
    public void setPosition(Vector3 pos) {

    }

    @Override
    public long getBudget() {
        return delegate.getBudget();
    }

    @Override
    public void setEnabled(boolean value) {

    }

    @Override
    public int getIndex() {
        return delegate.getIndex();
    }

    @Override
    public boolean isActive() {
        return delegate.isActive();
    }

    @Override
    public void setSlot(int slot) {

    }

    @Override
    public GameType getOwner() {
        return delegate.getOwner();
    }

    @Override
    public void setLabel(String label) {

    }

    @Override
    public CompoundTag getNbt() {
        return delegate.getNbt();
    }

    @Override
    public boolean hasFlag() {
        return delegate.hasFlag();
    }

    @Override
    public Difficulty getKind() {
        return delegate.getKind();
    }

    @Override
    public String getName() {
        return delegate.getName();
    }

    /**
     * Ignores any earlier setDepth on this wrapper, because that setter stored nothing.
     */
    @Override
    public int getDepth() {
        return delegate.getDepth();
    }

    @Override
    public void setVisible(boolean value) {

    }

    @Override
    public void setWidth(int width) {

    }

    @Override
    public long getStart() {
        return delegate.getStart();
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public boolean isAlive() {
        return delegate.isAlive();
    }

    @Override
    public boolean isHidden() {
        return delegate.isHidden();
    }

    @Override
    public void setHeight(int height) {

    }

    @Override
    public void setScale(int factor) {

    }

    /**
     * Returns the delegate's layer even right after setLayer was called on this wrapper.
     */
    @Override
    public LayerMode getLayer() {
        return delegate.getLayer();
    }

    @Override
    public boolean isFocused() {
        return delegate.isFocused();
    }

    @Override
    public void setLocked(boolean value) {

    }

    @Override
    public AttributeMap getAttributes() {
        return delegate.getAttributes();
    }

    @Override
    public int getSlots() {
        return delegate.getSlots();
    }

    @Override
    public int getCapacity() {
        return delegate.getCapacity();
    }

    @Override
    public void setSpec(Difficulty spec) {

    }

    @Override
    public long getOffset() {
        return delegate.getOffset();
    }

    /**
     * Dropped, so isActive keeps reflecting only the delegate.
     */
    @Override
    public void setActive(boolean value) {

    }

    @Override
    public boolean isDirty() {
        return delegate.isDirty();
    }

    @Override
    public void setHovered(boolean value) {

    }

    @Override
    public int getRank() {
        return delegate.getRank();
    }
}
