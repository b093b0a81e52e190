/*
 * Holds service references and a static table mapping ServiceType ordinals to case numbers 1–3 for
 * PRIMARY, SECONDARY and TERTIARY; any other constant maps to 0.
 */
package unnamed;

public class ServiceHolder {
    public SlotContainer2 slots;
    public GameServices services;
    public JsonSaveableManager saveManager;
    // Maps ServiceType ordinals to switch case numbers
    public static int[] typeOrdinals = new int[ServiceType.values().length];
    public EffectFactory effects;

    static {
        // Separate try blocks let the class load even if one of these constants is absent at run
        // time.
        try {
            typeOrdinals[ServiceType.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[ServiceType.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[ServiceType.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
