/*
 * Wraps one ElementChain that is written to and read from a DataStream as a slot, and on handle
 * passes itself to a Visitor3.
 */
package unnamed;

public class VisitableHolder implements NetworkSerializable {
    public HolderOwner owner;
    public HolderSource source;
    public ElementChain value;
    public HolderState state;
    public HolderTag tag;
    
    public ElementChain getValue() {
        return this.value;
    }
    
    public VisitableHolder(ElementChain value) {
        this.value = value;
    }
    
    /**
     * value stays null until readFrom fills it.
     */
    public VisitableHolder() {
    }
    
    @Override
    public void writeTo(DataStream output) {
        output.writeSlot(this.value);
    }
    
    @Override
    public void readFrom(DataStream input) {
        this.value = input.readSlot();
    }
    
    public void acceptSelf(Visitor3 visitor3) {
        visitor3.visit(this);
    }
    
    @Override
    public void handle(DataSink dataSink) {
        // The sink must also be a Visitor3; any other DataSink makes this cast throw
        // ClassCastException.
        this.acceptSelf((Visitor3)dataSink);
    }
}
