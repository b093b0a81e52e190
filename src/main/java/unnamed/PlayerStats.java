package unnamed;

/**
 * The statistic a player is counted for when it opens its ender chest. No file here says which
 * registered statistic that is, so it stays unset and addStat counts nothing for it.
 */
public class PlayerStats {
    public static IndexElement BLOCK_USED;
}
