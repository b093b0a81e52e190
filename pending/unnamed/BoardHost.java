package unnamed;

/** The trader a trading screen belongs to: the player trading with it now, or null. */
public interface BoardHost {
    Player getRecords();

    void setCurrentPlayer(Player player);
}
