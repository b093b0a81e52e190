package unnamed;

public class CacheNode {
    public int hash;
    public int count;
    public CachedLookup keyRef;
    public ProxyAuthenticator valueRef;
    public boolean special;
    public ElementChain owner;

    public boolean isSpecial() {
        return this.special;
    }

    public int getHash() {
        return this.hash;
    }

    public ElementChain getOwner() {
        return this.owner;
    }

    /**
     * special starts false and becomes true only when owner is a TextComponent2 whose isBold() is
     * true.
     */
    public CacheNode(final int hash, final ElementChain owner, final int count) {
        this.owner = owner;
        this.hash = hash;
        this.count = count;

        if (owner instanceof TextComponent2 && ((TextComponent2) owner).isBold()) {
            special = (0x26D & ~0x7B7E) != 0;
        }
    }

    public void setSpecial(final boolean special) {
        this.special = special;
    }

    public int getCount() {
        return count;
    }
}
