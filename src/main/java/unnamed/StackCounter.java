package unnamed;

/** The written book's copy count: how many copies away from the original a book is, kept in its tag. */
public class StackCounter {

    /** The count, 0 for an original or a book without a tag. */
    public static int countOf(EffectInstance stack) {
        CompoundTag tag = stack.getTag();
        return tag == null ? 0 : tag.getInt(MessageStrings.STRINGS[0x20f1 & 0x12f3]);
    }
}
