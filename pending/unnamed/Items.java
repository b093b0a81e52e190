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
    public static ActionBase SNOWBALL = ActionBase.fromId(332);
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
    public static ActionBase IRON_SHOVEL = ActionBase.fromId(256);
    public static ActionBase IRON_PICKAXE = ActionBase.fromId(257);
    public static ActionBase APPLE = ActionBase.fromId(260);
    public static ActionBase COAL = ActionBase.fromId(263);
    public static ActionBase GOLD_INGOT = ActionBase.fromId(266);
    public static ActionBase IRON_SWORD = ActionBase.fromId(267);
    public static ActionBase STONE_SWORD = ActionBase.fromId(272);
    public static ActionBase BOWL = ActionBase.fromId(281);
    public static ActionBase MUSHROOM_STEW = ActionBase.fromId(282);
    public static ActionBase GOLDEN_SWORD = ActionBase.fromId(283);
    public static ActionBase FEATHER = ActionBase.fromId(288);
    public static ActionBase GUNPOWDER = ActionBase.fromId(289);
    public static ActionBase WHEAT_SEEDS = ActionBase.fromId(295);
    public static ActionBase IRON_HELMET = ActionBase.fromId(306);
    public static ActionBase IRON_CHESTPLATE = ActionBase.fromId(307);
    public static ActionBase IRON_LEGGINGS = ActionBase.fromId(308);
    public static ActionBase IRON_BOOTS = ActionBase.fromId(309);
    public static ActionBase PORKCHOP = ActionBase.fromId(319);
    public static ActionBase COOKED_PORKCHOP = ActionBase.fromId(320);
    public static ActionBase BUCKET = ActionBase.fromId(325);
    public static ActionBase WATER_BUCKET = ActionBase.fromId(326);
    public static ActionBase MILK_BUCKET = ActionBase.fromId(335);
    public static ActionBase EGG = ActionBase.fromId(344);
    public static ActionBase SHEARS = ActionBase.fromId(359);
    public static ActionBase BEEF = ActionBase.fromId(363);
    public static ActionBase COOKED_BEEF = ActionBase.fromId(364);
    public static ActionBase CHICKEN = ActionBase.fromId(365);
    public static ActionBase COOKED_CHICKEN = ActionBase.fromId(366);
    public static ActionBase ROTTEN_FLESH = ActionBase.fromId(367);
    public static ActionBase GLASS_BOTTLE = ActionBase.fromId(374);
    public static ActionBase CAULDRON = ActionBase.fromId(380);
    public static ActionBase WRITABLE_BOOK = ActionBase.fromId(386);
    public static ActionBase WRITTEN_BOOK = ActionBase.fromId(387);
    public static ActionBase CARROT = ActionBase.fromId(391);
    public static ActionBase POTATO = ActionBase.fromId(392);
    public static ActionBase CARROT_ON_A_STICK = ActionBase.fromId(398);
    public static ActionBase IRON_HORSE_ARMOR = ActionBase.fromId(417);
    public static ActionBase GOLDEN_HORSE_ARMOR = ActionBase.fromId(418);
    public static ActionBase DIAMOND_HORSE_ARMOR = ActionBase.fromId(419);
    public static ActionBase BANNER = ActionBase.fromId(425);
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
    /** The blaze's drop, under the name its loot reads it by. */
    public static ActionBase lootItem = BLAZE_ROD;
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
