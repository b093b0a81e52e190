package unnamed;

public class Strings {

    public TextFormatter formatter;

    public NameProvider provider;

    public LocaleData locale;

    /**
     * <p>Returns the default name given by the game client.</p>
     *
     * @return The default name.
     */
    public static String getDefaultName() {
        return GameClient.getDefaultName();
    }
}
