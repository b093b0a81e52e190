package unnamed;

import java.util.UUID;

public class EntityUuidRef implements Codec
{
    public UUID ownerUuid;
    
    public EntityUuidRef(final UUID id) {
        this.ownerUuid = id;
    }
    
    /**
     * ownerUuid stays null until readFrom fills it.
     */
    public EntityUuidRef() {}
    
    @Override
    public void readFrom(final PacketByteBuf buf) {
        this.ownerUuid = buf.readUUID();
    }
    
    @Override
    public void writeTo(final PacketByteBuf buf) {
        buf.writeUUID(this.ownerUuid);
    }
    
    public Entity2 findEntity(final Level3 level) {
        return level.getEntity(this.ownerUuid);
    }
    
    public void handle(final EventVisitor visitor) {
        visitor.visit(this);
    }
    
    // dispatches the generic listener to the typed handler
    @Override
    public void handle(final DataSink listener) {
        // Throws ClassCastException if the listener is not an EventVisitor.
        this.handle((EventVisitor) listener);
    }
}
