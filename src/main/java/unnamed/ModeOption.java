package unnamed;

/** The four mode options the option switch table tells apart. */
public enum ModeOption {
    PRIMARY, SECONDARY, TERTIARY, QUATERNARY;
}
