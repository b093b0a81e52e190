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
    
    public void accept(PacketHandler il) {
        il.handle(this);
    }
    
    public int getAmount() {
        return amount;
    }
    
    public ElementChain getPayload() {
        return payload;
    }
    
    @Override
    public void writeTo(PacketByteBuf iii) {
        // readFrom must read fields in this exact order: the enum first, then the identifier or
        // the three ints.
        iii.writeEnum(kind);

        if(kind == Tier.ENTITY || kind == Tier.ITEM) {
            iii.writeIdentifier(payload);
        }
        
        // Other kinds write only the enum.
        if(kind == Tier.BLOCK) {
            iii.writeInt(level);
            iii.writeInt(amount);
            iii.writeInt(extra);
        }
    }
    
    @Override
    public void readFrom(PacketByteBuf iii) {
        kind = iii.readEnum(Tier.class);

        if(kind == Tier.ENTITY || kind == Tier.ITEM) {
            payload = iii.readIdentifier();
        }
        
        if(kind == Tier.BLOCK) {
            level = iii.readInt();
            amount = iii.readInt();
            extra = iii.readInt();
        }
    }
    
    public Tier getKind() {
        return kind;
    }
    
    @Override
    public void handle(Listener5 listener) {
        // Throws ClassCastException unless the listener is a PacketHandler.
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
        // Payload stays null; BLOCK never writes it.
        this(Tier.BLOCK, (ElementChain)null, x, y, z);
    }
    
    public int getLevel() {
        return level;
    }
    
    public TypedPayload(Tier type, ElementChain payload) {
        // The ints are -1 but are never sent for non-BLOCK kinds.
        this(type, payload, -1, -1, -1);
    }
    
    /**
     * Left empty so readFrom can fill the fields.
     */
    public TypedPayload() {}

    public int getExtra() {
        return extra;
    }
}
