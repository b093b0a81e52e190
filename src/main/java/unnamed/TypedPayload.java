/*
 * Serializes a packet whose body depends on its Tier kind. ENTITY and ITEM carry an identifier
 * payload, BLOCK carries three ints, and any other kind carries only the enum. writeTo and
 * readFrom must keep the same order, and handle forwards the packet to the listener cast to
 * PacketHandler.
 */
package unnamed;

public class TypedPayload implements Codec {
    
    public PayloadHolder holder;
    
    public int level;
    
    public ElementChain payload;
    
    public LineShuffler position;
    public CaveFeature box;
    
    public int amount;
    public int extra;
    
    public ModelPart sub;
    
    public Tier kind;
    
    public void accept(PacketHandler handler) {
        handler.handle(this);
    }
    
    public int getAmount() {
        return amount;
    }
    
    public ElementChain getPayload() {
        return payload;
    }
    
    @Override
    public void writeTo(PacketByteBuf buf) {
        buf.writeEnum(kind);

        // Other kinds write nothing after the enum, so a reader leaves payload and the ints at
        // their defaults.
        if(kind == Tier.ENTITY || kind == Tier.ITEM) {
            buf.writeIdentifier(payload);
        }
        
        if(kind == Tier.BLOCK) {
            buf.writeInt(level);
            buf.writeInt(amount);
            buf.writeInt(extra);
        }
    }
    
    @Override
    public void readFrom(PacketByteBuf buf) {
        kind = buf.readEnum(Tier.class);

        if(kind == Tier.ENTITY || kind == Tier.ITEM) {
            payload = buf.readIdentifier();
        }
        
        // The ints are read in the order they were written, and reordering either side shifts
        // values between fields.
        if(kind == Tier.BLOCK) {
            level = buf.readInt();
            amount = buf.readInt();
            extra = buf.readInt();
        }
    }
    
    public Tier getKind() {
        return kind;
    }
    
    @Override
    public void handle(Listener5 listener) {
        // The listener must be a PacketHandler, or the cast throws ClassCastException.
        accept((PacketHandler)listener);
    }
    
    public TypedPayload(Tier kind, ElementChain payload, int level, int amount, int extra) {
        this.kind = kind;
        this.payload = payload;
        this.level = level;
        this.amount = amount;
        this.extra = extra;
    }
    
    public TypedPayload(int x, int y, int z) {
        // In the block form, x, y and z become level, amount and extra, with no payload.
        this(Tier.BLOCK, (ElementChain)null, x, y, z);
    }
    
    public int getLevel() {
        return level;
    }
    
    public TypedPayload(Tier type, ElementChain payload) {
        // The ints are set to -1 here but are only serialized for BLOCK.
        this(type, payload, -1, -1, -1);
    }
    
    /**
     * Creates an empty instance for readFrom to fill, and kind stays null until then.
     */
    public TypedPayload() {}

    public int getExtra() {
        return extra;
    }
}
