/*
 * A choice setting over three shared label entries that shows a label from PropertyFileLoader
 * instead of the parent's label when the selected index passes one of three index tests.
 */
package unnamed;

public class EnumStyle extends ChoiceSetting {

    public static String[] labelsA = new String[] {
            ClientStrings.STRINGS[0x63fe & ~0x6c20],
            ClientStrings.STRINGS[0x151d & ~0x7fe3],
            ClientStrings.STRINGS[0x99b & ~0x5f80]
    };
    public SettingOwner owner;
    public SettingRenderer renderer;
    public SettingCache cache;
    public static String[] labelsB = new String[] {
            ClientStrings.STRINGS[0x4fe & 0xa5a],
            ExtraStrings.entries[0x602b & ~0x7384],
            StringTable.strings[0x40c7 & 0x3cf]
    };
    /**
     * Compares the selected index with a constant expression and returns one of two constant
     * booleans. isDark and isNeutral are built the same way.
     */
    public boolean isBright() {
        return getIndex() == (0x413 & 0x2802) ? (0x4089 & 0x1811) != 0 : (0x52 & 0x4125) != 0;
    }
    public boolean isDark() {
        return getIndex() == (0x811 & 0x109) ? (0x1c15 & 1) != 0 : (~0x7fff & 0x3015) != 0;
    }

    public EnumStyle(String path, String defaultValue, int targetItem) {
        // Every instance hands the same two static arrays to the parent constructor, along with
        // its own path, default value and target item.
        super(path, labelsA, defaultValue, labelsB, targetItem);
    }

    public boolean isNeutral() {
        return getIndex() == 0 ? (0x491 & 0x5a07) != 0 : (0x41 & 0x22ac) != 0;
    }

    @Override
    public String getLabel() {
        // The tests run in the order neutral, dark, bright, and the first one that holds picks the
        // label. An index that passes more than one test gets the earliest label, and one that
        // passes none falls back to the parent's label.
        if (isNeutral()) {
            return PropertyFileLoader.getDefaultName();
        } else if (isDark()) {
            return PropertyFileLoader.getLocaleSuffix();
        } else if (isBright()) {
            return PropertyFileLoader.getAltSuffix();
        }
        return super.getLabel();
    }
}
