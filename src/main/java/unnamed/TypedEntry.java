/*
 * A network entry that pairs a numeric type id with a text label. writeTo sends the id as a byte
 * and then the label, and readFrom reads them back in that same order. The child and extra fields
 * are not serialized.
 */
package unnamed;

public class TypedEntry implements NetworkSerializable
{
    public int typeId;
    public Reference child;
    public String label;

    public ExtraData extra;

    public String getLabel()
    {
        return label;
    }


    public TypedEntry()
    {

    }

    @Override
    public void readFrom(DataStream data)
    {
        typeId = data.readByte();
        // Passes 16 as the read limit; the writer passes no such bound.
        label = data.readString(16);

    }

    @Override
    public void writeTo(DataStream data)
    {
        data.writeByte(typeId);
        data.writeString(label);
    }

    @Override
    public void handle(DataSink visitor)
    {
        // The cast requires the sink to be a DataVisitor.
        this.visit((DataVisitor) visitor);
    }

    public int getTypeId()
    {
        return typeId;
    }

    public TypedEntry(int typeId, SettingEntry entry)
    {
        this.typeId = typeId;

        // A null entry gets a fixed fallback label from the client string table.
        if (entry == null)
        {
            label = ClientStrings.STRINGS[5];
        }

        else
        {
            label = entry.getKey();

        }
    }

    public void visit(DataVisitor visitor)
    {
        visitor.visit(this);
    }

}
