/*
 * Carries the data needed to spawn a player-based entity across the network. The Player2
 * constructor captures the player's id, profile UUID, scaled position, two rotation bytes, held
 * item id and data tracker; writeTo and readFrom serialise the same fields in the same order. On
 * the sending side passengers come lazily from the data tracker, while on the receiving side
 * readFrom fills the list directly.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public class TrainSpawnData implements Codec {

    public int posX, posY, posZ, posYExtra, damageShort;

    public WaveSwayPanel rotationInfo;

    public List passengerList;

    public byte speedByte, facingByte;

    public UUID ownerUuid;

    public DataTracker entityDataTag;

    public TrainSpawnData() {
    }

    @Override
    public void readFrom(PacketByteBuf buf) {

        // The read order must mirror writeTo exactly: varint, UUID, three ints, two bytes, a
        // short, then the list.
        posY = buf.readVarInt();
        ownerUuid = buf.readUUID();
        posX = buf.readInt();
        posYExtra = buf.readInt();
        posZ = buf.readInt();
        speedByte = buf.readByte();
        facingByte = buf.readByte();
        damageShort = buf.readShort();
        // readFrom never sets entityDataTag, so on the receiving side getPassengers relies on this
        // list being non-null.
        passengerList = DataTracker.readList(buf);

    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    public TrainSpawnData(Player2 player) {

        posY = player.getPlayerId();
        ownerUuid = player.getProfile().getId();
        // Each coordinate is multiplied by a constant and floored to keep fractional precision in
        // an int; for posZ the factor is 32, so 10.5 becomes 336.
        posX = MathUtils.floorDouble(player.posX * (25.684210526315788 * 1.2459016393442623));
        posYExtra = MathUtils.floorDouble(player.posY * (43.42857142857143 * 0.7368421052631579));
        posZ = MathUtils.floorDouble(player.posZ * (32.0 * 1.0));
        // The double cast truncates to int and then keeps the low eight bits, so large angles wrap
        // into the signed byte range.
        speedByte = (byte) (int) (player.rotationYaw * (121.118286F * 2.1136363F) / (258.26086F * 1.3939394F));
        facingByte = (byte) (int) (player.rotationPitch * (1.0F * 256.0F) / (2.1538463F * 167.14285F));
        EffectInstance heldItem = player.getHeldStack();
        // With an empty hand a fixed constant is sent in place of an item id.
        damageShort = heldItem == null ? 0x350a & 0x81 : ActionBase.getId(heldItem.getItemKey());
        entityDataTag = player.getEntityData();

    }

    public int getPosX() {
        return posX;
    }

    public int getPosY() {
        return posY;
    }

    public int getPosYExtra() {
        return posYExtra;
    }

    public int getPosZ() {
        return posZ;
    }

    public byte getSpeedByte() {
        return speedByte;
    }

    public UUID getOwnerUuid() {
        return ownerUuid;
    }

    public byte getSpeed() {
        return facingByte;
    }

    public List getPassengers() {

        // Built only on first call when nothing was read from a buffer; later calls return the
        // cached list.
        if ( passengerList == null ) {

            passengerList = entityDataTag.buildPassengers();

        }

        return passengerList;
    }

    public int getDamage() {
        return damageShort;
    }

    @Override
    public void writeTo(PacketByteBuf buf) {

        buf.writeVarInt(posY);
        buf.writeUUID(ownerUuid);
        buf.writeInt(posX);
        buf.writeInt(posYExtra);
        buf.writeInt(posZ);
        buf.writeByte(speedByte);
        buf.writeByte(facingByte);
        buf.writeShort(damageShort);
        entityDataTag.writeList(buf);
    }

}
