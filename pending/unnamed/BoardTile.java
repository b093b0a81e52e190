package unnamed;

public class BoardTile extends GuiButton {
    public TileCategory category;

    public BoardOwner owner;
    public WorldTypeFactory boardInfo;
    /**
     * noise is ignored and delegates to the constructor below.
     */
    public BoardTile(BoardOwner owner, int id, int x, int y, int width, int height, TileCategory category, NoiseHolder noise) {
        this(owner, id, x, y, width, height, category);
    }

    public static TileCategory getCategory(BoardTile boardTile) {
        return boardTile.category;
    }

    public BoardTile(BoardOwner owner, int id, int x, int y, int width, int height, TileCategory category) {
        // Style is resolved from owner and category before the fields are assigned.
        super(id, x, y, width, height, BoardOwner.resolveStyle(owner, category));
        this.owner = owner;
        this.category = category;
    }


}
