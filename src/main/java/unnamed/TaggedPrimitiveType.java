package unnamed;

public class TaggedPrimitiveType extends DropTypes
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
    public ActionBase createTileEntity()
    {
        // Always returns the potion, whatever id and name the instance was built with.
        return Items.POTION;
    }
}
