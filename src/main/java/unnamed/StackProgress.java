/*
 * Tracks placement progress for one effect instance as a placed count against a required total,
 * and turns it into display text. formatStatus and describeProgress read both counters and pass
 * numbers through formatCount, which calls validate on the instance first. equals, hashCode and
 * toString all use the instance, placed and total.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class StackProgress {
    public int total;
    public ItemHolder itemStack;
    public SizedWidget stackType;
    public ToStringCallable5 stackLabel;
    public EffectInstance stackOwner;
    public int placed;
    public AbstractRenderer stackMeta;

    public int getPlaced() {
        return placed;
    }

    /**
     * Starts with nothing placed and nothing required, so formatStatus takes its fallback branch
     * until setTotal raises the total.
     */
    public StackProgress(EffectInstance itemStack) {
        this.stackOwner = itemStack;
        placed = 0;
        total = 0;
    }

    public boolean canEqual(Object e) {
        return e instanceof StackProgress;
    }

    /**
     * Formats the number of items still missing, or the given fallback text once nothing is missing.
     */
    public String formatStatus(String pagesContaining, String enchantmentProvider) {
        // With total 64 and placed 10 this is 54, and the first format gets the provider text plus
        // the formatted 54; placed at or above total gives zero or less, and only pagesContaining
        // is used.
        int neededItems = total - placed;
        return neededItems > 0 ?
                String.format(StringTable5.strings[0x31e & 0x130e], enchantmentProvider, formatCount(stackOwner, neededItems))
                : String
                .format(StringTable5.strings[0x134f & ~0x58f0],
                        pagesContaining);
    }

    @ConstructorProperties({
                             "itemStack", "placed", "total"
                           })
    public StackProgress(EffectInstance itemStack, int placed, int total) {
        this.stackOwner = itemStack;
        this.placed = placed;
        this.total = total;
    }

    /**
     * A null instance fails here with a NullPointerException before any text is formatted.
     */
    public static String formatCount(EffectInstance droplet, int count) {
        droplet.validate();
        return String.format(StringTable5.strings[0x2b10 & ~0x6ceb], count);
    }

    public EffectInstance getItemStack() {
        return stackOwner;
    }

    public void setPlaced(int placed) {
        this.placed = placed;
    }

    public String getDisplayName() {
        return stackOwner.getItem().describe(stackOwner);
    }

    @Override
    public int hashCode() {
        int PRIME = ~0x7f80 & 0x83b;
        int result = 0x349d & 0x4063;
        EffectInstance itemStack = getItemStack();
        // A null instance adds a fixed constant instead of a hash, which matches equals treating
        // two null instances as equal.
        result = result * (0x6cfb & 0x123f) + (itemStack == null ? 0x213b & ~0x7bd0 : itemStack.hashCode());
        result = result * (0x443b & 0x1bfb) + getPlaced();
        result = result * (0x37b & 0x48bf) + getTotal();
        return result;
    }

    @Override
    public String toString() {
        return StringTable5.strings[0xb91 & 0x4317] + getItemStack() + StringTable5.strings[0x31a & ~0x7c0d] + getPlaced() + StringTable5.strings[0x1bd7 & 0x631b] + getTotal() + ClientStrings.STRINGS[~0x7fc0 & 0x232d];
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StackProgress)) return false;
        StackProgress other = (StackProgress) o;
        // Asking the other object as well keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) return false;
        Object this$stack = getItemStack();
        Object other$stack = other.getItemStack();
        if (this$stack == null ? other$stack != null : !this$stack.equals(other$stack)) return false;
        if (getPlaced() != other.getPlaced()) return false;
        if (getTotal() != other.getTotal()) return false;
        return true;
    }

    public String describeProgress() {
        // formatting code depends on whether all items have been placed
        int paragraph = placed < total ? 0x73 & 0x3deb : 0x506f & 0x2061;
        return String.format(StringTable5.strings[0x38d & 0x34d], (char) paragraph, formatCount(stackOwner, placed), formatCount(stackOwner, total));
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setItemStack(EffectInstance itemStack) {
        this.stackOwner = itemStack;
    }

    public int getTotal() {
        return total;
    }
}
