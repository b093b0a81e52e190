/*
 * Describes the reflective generic type List<ServerDataHolder> with no owner type, for code that
 * needs that type as a Type object; the four public fields play no part in it.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class ListParameterizedType implements ParameterizedType
{
    public CaveMobType caveMobType;
    public LabelTask labelTask;
    public EntityNameFunction nameFunction;
    public ExtraType extraType;

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{ ServerDataHolder.class };
    }

    @Override
    public Type getRawType() {
        return List.class;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

}
