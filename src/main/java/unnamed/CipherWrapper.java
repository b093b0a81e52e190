package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import javax.crypto.Cipher;
import javax.crypto.ShortBufferException;

/**
 * Runs the connection's stream cipher over netty buffers: each call feeds the readable bytes of
 * one buffer through the cipher, keeping the cipher's state between calls.
 */
public class CipherWrapper {
    public Cipher cipher;
    public byte[] inputBuffer = new byte[0];
    public byte[] outputBuffer = new byte[0];

    public CipherWrapper(Cipher cipher) {
        this.cipher = cipher;
    }

    public byte[] readBytes(ByteBuf buf) {
        int length = buf.readableBytes();
        if (this.inputBuffer.length < length) {
            this.inputBuffer = new byte[length];
        }
        buf.readBytes(this.inputBuffer, 0, length);
        return this.inputBuffer;
    }

    /** Deciphers the readable bytes of the buffer into a new buffer of the channel's allocator. */
    public ByteBuf decipher(ChannelHandlerContext ctx, ByteBuf buf) {
        int length = buf.readableBytes();
        byte[] input = this.readBytes(buf);
        ByteBuf result = ctx.alloc().heapBuffer(this.cipher.getOutputSize(length));
        try {
            int written = this.cipher.update(input, 0, length, result.array(), result.arrayOffset());
            result.writerIndex(written);
        } catch (ShortBufferException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    /** Enciphers the readable bytes of one buffer onto the end of the other. */
    public void cipher(ByteBuf in, ByteBuf out) {
        int length = in.readableBytes();
        byte[] input = this.readBytes(in);
        int size = this.cipher.getOutputSize(length);
        if (this.outputBuffer.length < size) {
            this.outputBuffer = new byte[size];
        }
        try {
            out.writeBytes(this.outputBuffer, 0, this.cipher.update(input, 0, length, this.outputBuffer));
        } catch (ShortBufferException e) {
            throw new IllegalStateException(e);
        }
    }
}
