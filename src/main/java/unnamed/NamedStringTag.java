package unnamed;

/**
    A tag that has a String value that is labeled {@link #name}.
*/
public class NamedStringTag extends PacketCodec {
    /**
        Creates a new {@link NamedStringTag}.
    */
    public NamedStringTag() {}

    /**
        Creates a new {@link NamedStringTag} with
        {@link #name} defined as the specified {@code name} and {@link #value}
        defined as the specified {@code value}.

        @param name The name of the tag.
        @param value The value of the tag.
    */
    public NamedStringTag(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
        Returns the value of this {@link NamedStringTag}.
    */
    public String getValue() {
        return value;
    }

    /**
        Returns the name of this {@link NamedStringTag}.
    */
    public String getName() {
        return name;
    }

    /**
        Reads the name and then the value of this {@link NamedStringTag} from the specified {@link PacketByteBuf}.

        @param ByteBuf The {@link PacketByteBuf} to read from.
    */
    @Override
    public void read(PacketByteBuf ByteBuf) {
        // Read order must mirror sendPacket: name, then value. The name is read with a bound of
        // 128.
        name = ByteBuf.readString(0x0000218A & 0x00001CA4);
        // The value is read with a bound of 512.
        value = ByteBuf.readString(0x000063B5 & ~0x000071F7);
    }

    /**
        Writes the name and then the value of this {@link NamedStringTag} to the specified {@link PacketByteBuf}.

        @param buf The {@link PacketByteBuf} to write to.
    */
    @Override
    public void sendPacket(PacketByteBuf buf) {
        buf     .writeString(name     );
        buf     .writeString(value     );
    }

    @Override
    public void accept(EventVisitor visitor)     {
        // Passes this object, so the visitor's NamedStringTag overload is chosen.
        visitor.accept(this);
    }

    public String value;
    /**
     * Only name and value are read or written; ref, typeTag and extra are not.
     */
    public IndexedEntry3 ref;
    public AbstractLayer typeTag;
    public ValueHolder extra;
    public String name;
}
