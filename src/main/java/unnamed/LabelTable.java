package unnamed;

/** The shared string table (ClientStrings) under the name the controls screen reads it by. */
public class LabelTable {

    public static String[] strings = ClientStrings.STRINGS;
}
