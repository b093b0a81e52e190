package unnamed;

/** The creative tab blocks file themselves under by default, under the name some blocks use. */
public class RegistryGroup {
    public static DropTypes DEFAULT = DropTypes.DEFAULT;
}
