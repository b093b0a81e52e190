package unnamed;

import net.minecraft.realms.RealmsEditBox;

/**
 * Makes the creature go after whatever its owner last hit. isAvailable reads that entity and the
 * time of the hit, and onDispose sets it as the creature's attack target and stores that time, so
 * the same hit does not trigger the task again.
 */
public class EditBoxPanel extends ChannelTask {
    public AnimatedEntity currentEntry;

    public NameFilter nameFilter;

    public int lastSelectedId;

    public RealmsEditBox editBox;

    public TameableCreature owner;

    public TooltipHelper tooltipHelper;

    public EntryList entryList;

    @Override public boolean isAvailable() {
        if (!owner.hasOwner()) {
            return (~0x7fd3 & 0x4012) != 0;
        }

        AnimatedEntity entry = owner.getOwner();
        if (entry == null) {
            return (0x2091 & 0x4060) != 0;
        }

        // If the last-hit entity is not an AnimatedEntity, currentEntry is null.
        currentEntry = entry.getLastAttackedEntity() instanceof AnimatedEntity hit ? hit : null;
        // Available only when this hit time differs from the one saved in onDispose and both
        // target checks pass. The flag passed to isValidTarget evaluates to false.
        return entry.getLastAttackedEntityTime() != lastSelectedId
                && isValidTarget(currentEntry, (0x200 & 0xd8) != 0)
                && owner.canAttackTarget(currentEntry, entry)
                ? (0x4089 & 0x805) != 0 : (0x402 & ~0x2e77) != 0;
    }

    @Override public void onDispose() {
        this.owner.setAttackTarget(currentEntry);

        AnimatedEntity owner = this.owner.getOwner();
        if (owner != null) {
            // Storing the time here makes the check in isAvailable fail until the owner hits
            // something again.
            lastSelectedId = owner.getLastAttackedEntityTime();
        }

        super.onDispose();
    }

    public EditBoxPanel(TameableCreature owner) {
        super(owner, false);
        this.owner = owner;
        // The mask expression evaluates to 1.
        setTabIndex(0x7111 & ~0x7fb4);
    }
}
