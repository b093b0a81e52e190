package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A model copy whose item lists can be edited without touching the model it was taken from: the
 * general list and each face's list are copied, a face's on first use; the flags, header and
 * renderer are the source model's.
 */
public class MessageDispatcher implements ListModel {
    public ListModel source;
    public List items;
    public Map<Object, List> faceItems = new HashMap<>();

    public MessageDispatcher(ListModel source) {
        this.source = source;
        this.items = new ArrayList(source.getItems());
    }

    public static ListModel toSnapshot(ListModel model) {
        return new MessageDispatcher(model);
    }

    @Override
    public List getItems() {
        return this.items;
    }

    @Override
    public List findItems(Direction filter) {
        return this.faceItems.computeIfAbsent(filter, key -> new ArrayList(this.source.findItems(filter)));
    }

    @Override
    public boolean isEnabled() {
        return this.source.isEnabled();
    }

    @Override
    public boolean isVisible() {
        return this.source.isVisible();
    }

    @Override
    public boolean hasFocus() {
        return this.source.hasFocus();
    }

    @Override
    public Cuboid getHeader() {
        return this.source.getHeader();
    }

    @Override
    public EntryRef getRenderer() {
        return this.source.getRenderer();
    }
}
