package unnamed;

import net.minecraft.realms.RealmsEditBox;

public class EditBoxPanel extends ChannelTask {
    public EntityRef currentEntry;

    public NameFilter nameFilter;

    public int lastSelectedId;

    public RealmsEditBox editBox;

    public EntityEditor owner;

    public TooltipHelper tooltipHelper;

    public EntryList entryList;

    @Override public boolean isAvailable() {
        if (!owner.isOwnerValid()) {
            return (~0x7fd3 & 0x4012) != 0;
        }

        EntityRef entry = owner.getOwner();
        if (entry == null) {
            return (0x2091 & 0x4060) != 0;
        }

        currentEntry = entry.getEntity();
        // The two constant branches are true and false, so this returns the condition itself. An
        // entity whose id matches the one recorded on dispose is refused, but currentEntry is
        // still updated.
        return entry.getEntityId() != lastSelectedId
                && isValidTarget(currentEntry, (0x200 & 0xd8) != 0)
                && owner.canSelect(currentEntry, entry)
                ? (0x4089 & 0x805) != 0 : (0x402 & ~0x2e77) != 0;
    }

    @Override public void onDispose() {
        SelectionHistory.put(currentEntry);

        // The id is recorded after currentEntry is saved, so the next isAvailable call refuses
        // this same entity.
        EntityRef owner = this.owner.getOwner();
        if (owner != null) {
            lastSelectedId = owner.getEntityId();
        }

        super.onDispose();
    }

    public EditBoxPanel(EntityEditor owner) {
        super(owner, false);
        this.owner = owner;
        setTabIndex(0x7111 & ~0x7fb4);
    }
}
