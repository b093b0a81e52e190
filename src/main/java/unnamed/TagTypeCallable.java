/*
 * Returns, when called, the type name of the tag stored under key in compound, using the tag's id
 * as an index into Tag.TYPE_NAMES. The constructor only stores the compound and key, so the lookup
 * happens at call time.
 */
package unnamed;

import java.util.concurrent.Callable;

public class TagTypeCallable implements Callable
{
    public String key;
    public CompoundTag compound;
    public TagReader reader;
    public TagWriter writer;
    public TagCache cache;
    public TagFormatter formatter;
    public TagValidator validator;
    public TagSerializer serializer;

    public TagTypeCallable(CompoundTag compound, String key)
    {
        this.compound = compound;
        this.key = key;
    }

    @Override
    public Object call()
    {
        return getTagTypeName();
    }

    public String getTagTypeName()
    {
        return Tag.TYPE_NAMES[CompoundTag.getTagMap(compound).get(key).getId()];
    }
}
