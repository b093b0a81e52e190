package unnamed;

public class TokenEntry implements Cursor2 {
    public RenderListener owner;
    public String label;
    public BlockPathEvaluator parent;
    public FadingSprite child;
    /**
     * Starts at -1, but every constructor call replaces it with indexIn.
     */
    public int index = ~0 & ~0;

    public TokenEntry(final int indexIn, final String labelIn, final RenderListener parentIn) {
        this.label = null;
        this.owner = null;
        this.index = indexIn;
        this.label = labelIn;
        this.owner = parentIn;
    }

    @Override
    public int getOffset() {
        // getOffset, reset and toString all read owner, so owner must be non-null by then.
        return this.owner.getPriority();
    }

    @Override
    public void reset() {
        TextureUtil.selectTexture(this.owner.getPriority());
    }

    public String getLabel() {
        return this.label;
    }

    @Override
    public int getCount() {
        return index;
    }

    @Override
    public String toString() {
        return StringTable.STRINGS[0x2D5 & 0x30D1] + this.index + ClientStrings.STRINGS[~0x5D6F & 0x3B6]
                + this.label + StringTable.STRINGS[~0x7F2D & 0x54DA] + this.owner.getPriority();
    }

    public RenderListener getParent() {
        return this.owner;
    }
}
