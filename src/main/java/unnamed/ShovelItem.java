package unnamed;

/** A shovel of one tool tier: it wears as the other tools do, by its tier's uses (no file lists the blocks it digs faster). */
public class ShovelItem extends WeaponAttributes {
    public ShovelItem(ToolTier tier) {
        super(1.0F, tier, java.util.Collections.emptySet());
    }
}
