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

    public static ActionBase BOW = ActionBase.fromId(261);
    public static ActionBase ARROW = ActionBase.fromId(262);
    public static ActionBase DIAMOND = ActionBase.fromId(264);
    public static ActionBase EMERALD = ActionBase.fromId(388);
    public static ActionBase SPAWN_EGG = ActionBase.fromId(383);
    public static ActionBase PAPER = ActionBase.fromId(339);
    public static ActionBase LEAD = ActionBase.fromId(420);
    public static ActionBase FILLED_MAP = ActionBase.fromId(358);
    public static ActionBase WOODEN_SWORD = ActionBase.fromId(268);
    public static ActionBase WOODEN_PICKAXE = ActionBase.fromId(270);
    public static ActionBase STONE_PICKAXE = ActionBase.fromId(274);
    public static ActionBase DIAMOND_SWORD = ActionBase.fromId(276);
    public static ActionBase WOODEN_HOE = ActionBase.fromId(290);
    public static ActionBase WHEAT = ActionBase.fromId(296);
    public static ActionBase BREAD = ActionBase.fromId(297);
    public static ActionBase DIAMOND_BOOTS = ActionBase.fromId(313);
    public static ActionBase GOLDEN_APPLE = ActionBase.fromId(322);
    public static ActionBase SADDLE = ActionBase.fromId(329);
    public static ActionBase LEATHER = ActionBase.fromId(334);
    public static ActionBase BOOK = ActionBase.fromId(340);
    public static ActionBase COOKED_FISH = ActionBase.fromId(350);
    public static ActionBase BONE = ActionBase.fromId(352);
    public static ActionBase CAKE = ActionBase.fromId(354);
    public static ActionBase BLAZE_ROD = ActionBase.fromId(369);
    public static ActionBase GHAST_TEAR = ActionBase.fromId(370);
    public static ActionBase SKULL = ActionBase.fromId(397);

    // icons of the achievements (ItemRegistry3)
    public static ActionBase visitorIcon = BOOK;
    public static ActionBase alphaIcon = WOODEN_PICKAXE;
    public static ActionBase sampleIcon = IRON_INGOT;
    public static ActionBase stoneIcon = WOODEN_HOE;
    public static ActionBase woodIcon = BREAD;
    public static ActionBase lavaIcon = CAKE;
    public static ActionBase chestIcon = STONE_PICKAXE;
    public static ActionBase signIcon = COOKED_FISH;
    public static ActionBase cullIcon = WOODEN_SWORD;
    public static ActionBase fenceIcon = BONE;
    public static ActionBase doorIcon = LEATHER;
    public static ActionBase railIcon = SADDLE;
    public static ActionBase dirtIcon = BOW;
    public static ActionBase optionIcon = DIAMOND;
    public static ActionBase leafIcon = GHAST_TEAR;
    public static ActionBase vineIcon = BLAZE_ROD;
    public static ActionBase ladderIcon = POTION;
    public static ActionBase stairIcon = ENDER_EYE;
    public static ActionBase pistonIcon = DIAMOND_SWORD;
    public static ActionBase glassIcon = WHEAT;
    public static ActionBase phaseIcon = SKULL;
    public static ActionBase sandIcon = NETHER_STAR;
    public static ActionBase blockIcon = DIAMOND_BOOTS;
    public static ActionBase slabIcon = GOLDEN_APPLE;
}
