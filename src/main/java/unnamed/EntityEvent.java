/*
 * Carries an entity together with a one-byte operation code, both fixed at construction; the
 * remaining fields are never assigned here.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class EntityEvent extends ClientComponents {
    public UuidPair eventType;
    public Entity2 entity;
    public ConnectTask eventTarget;
    public SortedEntryTable eventSource;
    public byte opCode;
    public ButtonProxyEntry eventData;

    public Entity2 getEntity() {
        return this.entity;
    }

    public byte getOpCode() {
        return this.opCode;
    }

    /**
     * Names the parameters for java.beans so tools can match them to getEntity and getOpCode.
     */
    @ConstructorProperties({"entity", "opCode"})
    public EntityEvent(Entity2 entity, byte opCode) {
        this.entity = entity;
        this.opCode = opCode;
    }
}
