package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import javax.crypto.Cipher;

/** Enciphers every outgoing buffer once the connection has turned encryption on. */
public class CipherEncoder extends MessageToByteEncoder<ByteBuf> {
    public CipherWrapper cipherWrapper;

    public CipherEncoder(Cipher cipher) {
        this.cipherWrapper = new CipherWrapper(cipher);
    }

    @Override
    protected void encode(ChannelHandlerContext ctx, ByteBuf msg, ByteBuf out) {
        this.cipherWrapper.cipher(msg, out);
    }
}
