/*
 * A button for one game option whose caption is the owning options' label for its category; the
 * tile keeps the owner and the category so that callers can read the category back.
 */
package unnamed;

public class BoardTile extends GuiButton {
    public GameHost category;

    public GameOptions owner;
    public WorldTypeFactory boardInfo;
    public BoardTile(GameOptions owner, int id, int x, int y, int width, int height, GameHost category, NoiseHolder noise) {
        // The noise argument is dropped, and the tile is built exactly as by the seven-argument
        // constructor.
        this(owner, id, x, y, width, height, category);
    }

    public static GameHost getCategory(BoardTile boardTile) {
        return boardTile.category;
    }

    public BoardTile(GameOptions owner, int id, int x, int y, int width, int height, GameHost category) {
        // The label is the option's text in the options before the fields are assigned.
        super(id, x, y, width, height, owner.getOptionLabel(category));
        this.owner = owner;
        this.category = category;
    }


}
