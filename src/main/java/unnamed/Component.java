package unnamed;

/**
 * The service packets (emotes, flags, strings) that spell their steps in yet other ways than
 * PacketCodec: writing and reading a DataStream as writeTo and readFrom, handing themselves to an
 * EventVisitor as handle, to a Visitor as clear or read, and to a FlagHandler as accept. Each
 * spelling is joined to PacketCodec's chain, so whichever a packet overrides is reached.
 */
public abstract class Component extends PacketCodec {

    @Override
    public void write(DataStream out) {
        this.writeTo(out);
    }

    public void writeTo(DataStream out) {
        this.writeData(out);
    }

    @Override
    public void read(DataStream in) {
        this.readFrom(in);
    }

    public void readFrom(DataStream in) {
        this.readData(in);
    }

    @Override
    public void accept(EventVisitor visitor) {
        this.handle(visitor);
    }

    public void handle(EventVisitor visitor) {
    }

    @Override
    public void visit(Visitor visitor) {
        this.clear(visitor);
    }

    public void clear(Visitor visitor) {
        this.read(visitor);
    }

    public void read(Visitor visitor) {
    }

    @Override
    public void dispatchTo(Object listener) {
        super.dispatchTo(listener);
        if (listener instanceof FlagHandler handler) {
            this.accept(handler);
        }
    }

    public void accept(FlagHandler handler) {
    }
}
