/*
 * Netty inbound decoder that runs each incoming ByteBuf through a wrapped Cipher and passes the
 * result on down the pipeline.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

import javax.crypto.Cipher;

public class CipherDecoder extends MessageToMessageDecoder
{
    public ComponentState keyProvider;
    public CipherWrapper cipherWrapper;

    public CipherDecoder(final Cipher cipher) {
        this.cipherWrapper = new CipherWrapper(cipher);
    }

    public void decode(final ChannelHandlerContext ctx, final Object msg, final List list) {
        this.decodeBuffer(ctx, (ByteBuf) msg, list);
    }

    /**
     * Adds exactly one object per input buffer, whatever CipherWrapper.decipher returns; the
     * decryption work itself lives in CipherWrapper.
     */
    public void decodeBuffer(final ChannelHandlerContext ctx, final ByteBuf byteBuf, final List list) {
        list.add(this.cipherWrapper.decipher(ctx, byteBuf));
    }
}
