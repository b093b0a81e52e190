package unnamed;

/**
 * A colour read from a chat config node: the node's text is a number (decimal, 0x or #) giving the
 * RGB value; the channels are also given as fractions for tinting.
 */
public class ChatValue {
    public int value;

    public ChatValue(int value) {
        this.value = value & 0xFFFFFF;
    }

    public static ChatValue parse(Object node) {
        return new ChatValue(Integer.decode(String.valueOf(node).trim()));
    }

    public int getValue() {
        return this.value;
    }

    public float getRed() {
        return (this.value >> 16 & 255) / 255.0F;
    }

    public float getGreen() {
        return (this.value >> 8 & 255) / 255.0F;
    }

    public float getBlue() {
        return (this.value & 255) / 255.0F;
    }
}
