package unnamed;

/** The three modes the switch table tells apart. */
public enum ModeSwitch {
    NORMAL, ALTERNATE, EXTENDED;
}
