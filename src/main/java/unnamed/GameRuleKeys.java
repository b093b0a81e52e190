package unnamed;

/**
 * The kinds of command result (see Slot2) under the names these commands use.
 */
public class GameRuleKeys {
    public static Slot2 AFFECTED_BLOCKS = Slot2.AFFECTED_BLOCKS;
    public static Slot2 COMMAND_RESULT = Slot2.AFFECTED_BLOCKS;
    public static Slot2 KEY = Slot2.QUERY_RESULT;
    public static Slot2 NOTICE = Slot2.AFFECTED_ITEMS;
    public static Slot2 ruleKey = Slot2.QUERY_RESULT;
    public static Slot2 successCount = Slot2.SUCCESS_COUNT;
}
