/*
 * Carries an index, a source position, a size and a dirty flag over a stream, writing and reading
 * them in one shared order, and passes itself to a visitor when handled.
 */
package unnamed;

public class PacketData implements NetworkSerializable {

    public boolean dirty;
    public LongPayload initDataWatcher;
    public int size;
    public BlockPos source;
    public PacketHandler handler;
    public int index;
    
    public boolean isDirty() {
        return this.dirty;
    }
    
	public PacketData() {
	}

	@Override
	public void readFrom(DataStream serializer) {
        // Fields must be read in the exact order writeTo writes them, or every later value is
        // misread.
        this.index = serializer.readInt();
        this.source = serializer.readPackedId();
		this.size = serializer.readInt();
		this.dirty = serializer.readBoolean();
	}

	@Override
	public void writeTo(DataStream serializer) {
		serializer.writeInt(this.index);
		serializer.writePackedId(this.source);
		serializer.writeInt(this.size);
		serializer.writeBoolean(this.dirty);
	}

	@Override
	public void handle(DataSink handler) {
	    // The cast routes to the visitor overload below, so the sink passed in must also be a
	    // DataVisitor or a ClassCastException is thrown.
	    handle((DataVisitor) handler);
	}

	public int getIndex() {
	    return this.index;
	}
	
	public BlockPos getSource() {
        return source;
    }
	
    public int getSize() {
        return size;
    }
    
    
	public void handle(DataVisitor visitor) {
	    visitor.visit(this);
	}

    public PacketData(int i, BlockPos blockpos, int j, boolean flag) {
        this.index = i;
        this.source = blockpos;
        this.size = j;
        this.dirty = flag;
    }
}
