package unnamed;

/**
 * The result slot of a trading screen: nothing can be put in, and taking the result pays the
 * offer's price out of the two inputs.
 */
public class TradeResultSlot extends PathStep {
    public Player2 player;
    public RecordSource trader;
    public BoardInventory board;

    public TradeResultSlot(Player2 player, RecordSource trader, BoardInventory board, int index, int x, int y) {
        super(board, index, x, y);
        this.player = player;
        this.trader = trader;
        this.board = board;
    }

    @Override
    public boolean canVisit(EffectInstance stack) {
        return false;
    }

    @Override
    public void onPathChanged(Player2 player, EffectInstance stack) {
        if (this.board.offer != null) {
            this.board.pay();
        }
        super.onPathChanged(player, stack);
    }
}
