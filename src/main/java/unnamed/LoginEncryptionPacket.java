/*
 * Decodes a packet that carries a public key and a verify token. readPacket takes two
 * length-prefixed byte arrays from the buffer: the first becomes a PublicKey through CryptoUtils
 * and the second is kept raw. accept passes the packet to a PacketHandler2, which can read both
 * values back through the getters.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.security.PublicKey;

import net.minecraft.realms.RealmsClickableScrolledSelectionList;

public class LoginEncryptionPacket extends PacketCodec {

    public EncryptionContext encryptionContext;
    public byte[] verifyToken;
    public LoginSession loginSession;
    public PublicKey publicKey;
    public ServerConnection serverConnection;
    public RealmsClickableScrolledSelectionList selectionList;


    @Override
    public void readPacket(PacketByteBuf buf) {
        // The reads must stay in this order, because the key's array comes before the token's in
        // the buffer.
        this.publicKey = CryptoUtils.decodePublicKey(readByteArray((ByteBuf) buf));
        this.verifyToken = readByteArray((ByteBuf) buf);
    }

    /** A length-prefixed byte array, read as the packet buffer reads one. */
    public static byte[] readByteArray(ByteBuf buf) {
        return ((PacketByteBuf) buf).readByteArray();
    }

    @Override
    public void sendPacket(PacketByteBuf buf) {

    }

    @Override
    public void accept(PacketHandler2 handler) {
        handler.handle(this);
    }

    public byte[] getVerifyToken() {
        return verifyToken;
    }

    public PublicKey getPublicKey() {
        return publicKey;
    }
}
