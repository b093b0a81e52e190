/*
 * Network message carrying a player index and a packed position, serialized in a fixed order, with
 * incoming handling routed to a sink visitor.
 */
package unnamed;

public class VisitableEntry implements NetworkSerializable {
    public int index;
    public BlockPos parent;
    public EntryGroup group;
    public EntrySlot slot;
    public EntryMarker marker;
    public EntryFilter filter;


    @Override
    public void readFrom(DataStream stream) {
        index = stream.readVarInt();
        parent = stream.readPackedId();
    }

    @Override
    public void writeTo(DataStream stream) {
        stream.writeVarInt(index);
        stream.writePackedId(parent);
    }

    public void dispatch(DataSink sink) {
        sink.accept(this);
    }

    @Override
    public void handle(DataReceiver receiver) {
        // A receiver that is not a DataSink fails here with ClassCastException.
        dispatch((DataSink) receiver);
    }

    public VisitableEntry() {
    }

    public VisitableEntry(Player2 player, BlockPos parent) {
        this.index = player.getIndex();
        this.parent = parent;
    }

    public Player2 resolve(World4 world) {
        // The player is looked up by its stored index each call.
        return (Player2) world.resolve(index);
    }


    public BlockPos getParent() {
        return parent;
    }
}
