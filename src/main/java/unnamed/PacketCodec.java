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
        this.sendPacket(outputSerializer);
	}
	
    @Override
	public void readFrom(PacketByteBuf inputSerializer) {
        this.read(inputSerializer);
	}

    public void read(PacketByteBuf buf) {
        this.readFields(buf instanceof DataStream ? (DataStream) buf : new DataStream(buf));
    }

    public void readFields(DataStream in) {
        this.read(in);
    }

    public void read(DataStream in) {
        this.readData(in);
    }

    /** The crash packet's spelling: a raw buffer is read as a packet buffer. */
    public void read(RawBuffer buf) {
    }
	
    /** The server's play handler gets the packet once, from dispatchTo by its type. */
    @Override
    public void handle(Listener5 listener) {
        if (listener instanceof EventVisitor) {
            this.accept(listener);
        } else {
            Codec.super.handle(listener);
        }
    }

    @Override
	public void accept(Listener5 visitor) {
        // the bare packet is the server's disconnect (S40): its reason goes to the client's handler
        if (this.getClass() == PacketCodec.class) {
            visitor.accept(this.slot);
            return;
        }
        this.dispatchTo(visitor);
	}

    // The packets that extend this one spell their steps in several ways; each spelling below
    // hands on to the next, so whichever a packet overrides is reached.

    public void sendPacket(PacketByteBuf buf) {
        this.write(buf);
    }

    public void write(PacketByteBuf buf) {
        this.sendPacket(buf instanceof DataStream ? (DataStream) buf : new DataStream(buf));
    }

    public void sendPacket(DataStream out) {
        this.write(out);
    }

    public void write(DataStream out) {
        this.writeData(out);
    }

    public void writeData(PacketByteBuf buf) {
        buf.writeIdentifier(this.slot);
    }

    public void readData(PacketByteBuf buf) {
        this.readPacket(buf);
    }

    public void readPacket(PacketByteBuf buf) {
        this.readHosts(buf);
    }

    public void readHosts(PacketByteBuf buf) {
        this.slot = buf.readIdentifier();
    }

    /** Hands the packet to the handler spelling that takes the listener's type. */
    public void dispatchTo(Object listener) {
        if (listener instanceof EventVisitor eventVisitor) {
            this.accept(eventVisitor);
        }
        if (listener instanceof PacketHandler2 handler) {
            this.handle(handler);
        }
        if (listener instanceof Visitor visitor) {
            this.visit(visitor);
        }
        if (listener instanceof PacketListener packetListener) {
            this.onLoad(packetListener);
        }
        if (listener instanceof PacketVisitor packetVisitor) {
            this.visit(packetVisitor);
        }
    }

    public void handle(PacketHandler2 handler) {
        this.accept(handler);
    }

    public void accept(PacketHandler2 handler) {
        this.acceptVisitor(handler);
    }

    public void acceptVisitor(PacketHandler2 handler) {
        this.readFields(handler);
    }

    public void readFields(PacketHandler2 handler) {
        this.readExtra(handler);
    }

    public void readExtra(PacketHandler2 handler) {
    }

    public void accept(EventVisitor visitor) {
    }

    public void visit(Visitor visitor) {
    }

    public void onLoad(PacketListener listener) {
    }

    public void visit(PacketVisitor visitor) {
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
