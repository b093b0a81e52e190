package unnamed;

/**
 * The options of the launcher screen, one button each in this order; ItemStatistic labels a button
 * with the option's name and its current value.
 */
public enum LauncherOption {
    OPTION_1, OPTION_2, OPTION_3, OPTION_4, OPTION_5, OPTION_6, OPTION_7, OPTION_8;

    /** The key the option's label is formatted from. */
    public String getName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
