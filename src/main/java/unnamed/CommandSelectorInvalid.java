package unnamed;

/**
 * A shared string table: the code reads its text by index; an index that no line reads holds null.
 */
public class CommandSelectorInvalid {

    public static String[] strings = { null, null, null, null, null, null, null, "execute", "commands.execute.usage", "detect", "commands.execute.failed", "commands.execute.allInvocationsFailed" };
}
