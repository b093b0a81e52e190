/*
 * Carries a key name, a public key and a raw byte array as a codec packet. writeTo and readFrom
 * must keep the same order: string, encoded key, raw bytes. header and signature are not part of
 * that format.
 */
package unnamed;

import java.security.PublicKey;

public class KeyPacket implements Codec {
	public String name;
	public PublicKey publicKey;
	public byte[] keyBytes;
	public Header header;
	public ValuePacket signature;

	public PublicKey getPublicKey() {
		return publicKey;
	}

	@Override
	public void writeTo(final PacketByteBuf buffer) {
		buffer.writeString(name);
        buffer.writeByteArray(publicKey.getEncoded());
        buffer.writeByteArray(keyBytes);
	}

	@Override
	public void readFrom(final PacketByteBuf buffer) {
		name = buffer.readString(0x4317 & ~0x7feb);
		// Rebuilds the key from the bytes that getEncoded produced in writeTo.
		publicKey = CryptoUtils.decodePublicKey(buffer.readByteArray());
		keyBytes = buffer.readByteArray();
	}

	public KeyPacket() {
	}

	public KeyPacket(String keyName, PublicKey publicKey, byte[] keyBytes) {
		this.name = keyName;
		this.publicKey = publicKey;
		this.keyBytes = keyBytes;
	}

	@Override
	public void handle(Listener5 listener) {
		// The cast throws ClassCastException for a listener that is not a Visitor3.
		accept((Visitor3) listener);
	}

	public byte[] getKeyBytes() {
		return keyBytes;
	}

	public void accept(final Visitor3 visitor) {
		visitor.visit(this);
	}

	public String getName() {
		return name;
	}
}
