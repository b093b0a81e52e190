/*
 * Stores the lists, flags, renderer and header given to its constructor and returns them from the
 * ListModel getters without copying or changing them.
 */
package unnamed;

import java.util.List;

/**
 * ListModel holding its items together with one sub-list per direction,
 * looked up by the direction's ordinal.
 */
public class LayeredSlots implements ListModel {

    public boolean enabledFlag;
    public Cuboid rootNode;
    public Settings extraRule;
    public EntryRef modifiers;
    public boolean isTransparent;
    public List childList;
    public SettingEntry listener;
    public List rulesByType;

    @Override
    public Cuboid getHeader() {
        return this.rootNode;
    }

    @Override
    public boolean isVisible() {
        // Visibility comes from isTransparent, which the constructor fills from its visible
        // argument.
        return this.isTransparent;
    }

    @Override
    public EntryRef getRenderer() {
        return this.modifiers;
    }

    @Override
    public List getItems() {
        return this.childList;
    }

    @Override
    public List findItems(Direction type) {
        // rulesByType needs one entry per Direction ordinal; a shorter list throws
        // IndexOutOfBoundsException, and each entry is cast to List.
        return (List) this.rulesByType.get(type.ordinal());
    }

    @Override
    public boolean isEnabled() {
        return this.enabledFlag;
    }

    @Override
    public boolean hasFocus() {
        // Always false, whatever state the object holds.
        return false;
    }

    public LayeredSlots(List childList, List rulesByType, boolean enabled,
            boolean visible, EntryRef renderer, Cuboid header) {
        this.childList = childList;
        this.rulesByType = rulesByType;
        this.enabledFlag = enabled;
        this.isTransparent = visible;
        this.modifiers = renderer;
        this.rootNode = header;
    }

}
