package unnamed;

import com.google.common.base.Predicate;

public class SelectionPredicate implements Predicate {
    public LayerConfig selectedTarget;
    public SourceNameProvider selectedOwner;
    public MobSettings selectedSource;
    public SelectionScope selectedScope;
    public Block selectedValue;
    public SelectionKind selectedKind;
    public SwitchOrdinalMaps selectedFilter;

    /**
     * Only selectedValue is set; the other fields stay null.
     */
    public SelectionPredicate(final Block selectedValue) {
        this.selectedValue = selectedValue;
    }

    public boolean isSelected(final BlockState state) {
        // Null states never match; blocks are compared by reference, and the trailing constant
        // term is always true.
        return state != null && state.getBlock() == this.selectedValue && ((0x70e & 0x2123 & 0x50e ^ (0x3ab3 & 0x25b0)) != 0x0);
    }

    @Override
    public boolean apply(final Object o) {
        return isSelected((BlockState) o);
    }

    public static SelectionPredicate of(final Block value) {
        return new SelectionPredicate(value);
    }
}
