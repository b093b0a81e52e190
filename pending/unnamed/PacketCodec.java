package unnamed;

public class PacketCodec implements Codec<Listener5> {
    public ChannelHolder holder;
    public ElementChain slot;
    public TerrainDecorator decorator;
    public ModelRenderer2 renderer;
	
    public ElementChain getSlot() {
        return this.slot;
	}
	
    @Override
	public void writeTo(PacketByteBuf outputSerializer) {
        outputSerializer.writeIdentifier(this.slot);
	}
	
    @Override
	public void readFrom(PacketByteBuf inputSerializer) {
        this.slot = inputSerializer.readIdentifier();
	}
	
    @Override
	public void accept(Listener5 visitor) {
        visitor.accept(this);
	}
	
    public PacketCodec(ElementChain slot) {
        this.slot = slot;
	}
	
    /**
     * Leaves slot null until readFrom fills it.
     */
    public PacketCodec() {
    }
	
}
