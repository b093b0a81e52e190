/*
 * A RangedValue built from a name and float bounds, whose tooltip key is StringTable2 entry 110.
 */
package unnamed;

public class NamedRange extends RangedValue {
    public RangeOwner owner;
    public RangeDisplay display;
    public RangeBounds bounds;

    @Override
    public String getTooltipKey() {
        return StringTable2.strings[0x126e & ~0x7f90];
    }

    public NamedRange(String name, float min, float max) {
        super(name, min, max);
    }
}
