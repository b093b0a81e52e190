package unnamed;

public class TaggedPrimitiveType extends EntryKinds
{
    // Fields
    public TypeAdapter adapter;
    public TypeHolder holder;
    public TypeResolver resolver;
    public TypeFactory typeFactory;
    public TypeCache cache;
    public TypeFormatter formatter;
    public TypeValidator validator;

    public TaggedPrimitiveType( int i, String s )
    {
        super( i, s );
    }

    @Override
    public TileEntityKind createTileEntity()
    {
        // Always returns ModelPart.BASIC, whatever id and name the instance was built with.
        return ModelPart.BASIC;
    }
}
