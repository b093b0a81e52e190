package unnamed;

/** The sixteen dye colours, in wool-metadata order; the dye item's damage runs the other way. */
public enum DyeColor implements Named {
    WHITE("white"), ORANGE("orange"), MAGENTA("magenta"), LIGHT_BLUE("lightBlue"), YELLOW("yellow"),
    LIME("lime"), PINK("pink"), GRAY("gray"), SILVER("silver"), CYAN("cyan"), PURPLE("purple"),
    BLUE("blue"), BROWN("brown"), GREEN("green"), RED("red"), BLACK("black");

    /** The clay colours the desert room lays out: the main floor and its centre. */
    public static final DyeColor mainColor = ORANGE;
    public static final DyeColor centerColor = BLUE;

    public final String name;

    DyeColor(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The dye item's damage value: 15 minus the wool metadata. */
    public int getIndex() {
        return 15 - ordinal();
    }

    public static DyeColor byDamage(int damage) {
        return values()[15 - (damage & 15)];
    }
}
