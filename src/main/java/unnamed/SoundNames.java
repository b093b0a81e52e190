package unnamed;

/** A string table: the sound names the code plays by index; an index that no line reads holds null. */
public class SoundNames {

    public static String[] names = { null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "shear" };
}
