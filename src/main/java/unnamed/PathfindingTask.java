package unnamed;

public class PathfindingTask extends TileGrid3 {
    public AbstractCommandSource path;

    public OverlayPanel origin;

    public NameExtractor2 target;

    @Override
    public boolean canPlaceAt(CachedArray slotsSlot, World4 world) {
        if (!super.canPlaceAt(slotsSlot, world)) {
            return false;
        } else {
            EffectInstance itemstack = null;

            // The scan stops at the first filled map, so later ones are ignored.
            for (int i = 0; i < slotsSlot.getSize()
                    && itemstack == null; ++i) {
                EffectInstance itemstack1 = slotsSlot.getSlot(i);
                if (itemstack1 != null
                        && itemstack1.getItem() == Items.FILLED_MAP) {
                    itemstack = itemstack1;
                }
            }

            if (itemstack == null) {
                return false;
            } else {
                Context5 movingobjectposition = Items.FILLED_MAP
                        .resolve(itemstack, world);
                // Only a resolved match with distance below 4, that is 0 to 3, allows placement.
                return movingobjectposition == null ? false
                        : movingobjectposition.level < 4 ? true
                                : false;
            }
        }
    }

    @Override
    public EffectInstance locate(CachedArray slotsSlot) {
        EffectInstance itemstack = null;

        for (int i = 0; i < slotsSlot.getSize()
                && itemstack == null; ++i) {
            EffectInstance itemstack1 = slotsSlot.getSlot(i);
            if (itemstack1 != null
                    && itemstack1.getItem() == Items.FILLED_MAP) {
                itemstack = itemstack1;
            }
        }

        // This expects a filled map in the slots, as canPlaceAt requires. Otherwise itemstack is
        // null here.
        EffectInstance itemstack2 = itemstack.copy();
        itemstack2.count = 1;
        // A tag is created only when absent, so existing tag data survives and only the flag is
        // added.
        if (itemstack2.getTag() == null) {
            itemstack2.setTag(new CompoundTag());
        }

        itemstack2.getTag().putBoolean(FactorStrings.STRINGS[574], true);
        return itemstack2;
    }

    public PathfindingTask() {
        // 3 by 3 layout with a filled map in the centre slot (index 4) and paper in the other eight.
        // The output is one empty map.
        super(3, 3,
                new EffectInstance[]{new EffectInstance(Items.PAPER), new EffectInstance(Items.PAPER), new EffectInstance(Items.PAPER), new EffectInstance(
                        Items.PAPER), new EffectInstance(Items.FILLED_MAP, 0, 32767), new EffectInstance(
                        Items.PAPER), new EffectInstance(Items.PAPER), new EffectInstance(Items.PAPER), new EffectInstance(Items.PAPER)},
                new EffectInstance(Items.MAP, 0, 0));
    }
}
