package unnamed;

/**
 * Items the code names, looked up by the numeric ids the item formats store once ActionBase.registerAll
 * has registered every item (the start does that before anything reads these).
 */
public class Items {
    public static ActionBase IRON_INGOT = ActionBase.fromId(265);
    public static ActionBase STICK = ActionBase.fromId(280);
    public static ActionBase MINECART = ActionBase.fromId(328);
    public static ActionBase REDSTONE = ActionBase.fromId(331);
    public static ActionBase BOAT = ActionBase.fromId(333);
    public static ActionBase DYE = ActionBase.fromId(351);
    public static ActionBase POTION = ActionBase.fromId(373);
    public static ActionBase ENDER_EYE = ActionBase.fromId(381);
    public static ActionBase NETHER_STAR = ActionBase.fromId(399);
    public static ActionBase NETHERBRICK = ActionBase.fromId(405);
    public static ActionBase QUARTZ = ActionBase.fromId(406);
    public static ActionBase PRISMARINE_SHARD = ActionBase.fromId(409);
    public static ActionBase PRISMARINE_CRYSTALS = ActionBase.fromId(410);
}
