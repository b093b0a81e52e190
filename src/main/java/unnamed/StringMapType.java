/*
 * Describes the generic type Map<String, ConfigValue> through reflection's ParameterizedType, so
 * code expecting a Type learns the key and value types. It reports no owner type.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public class StringMapType implements ParameterizedType {
    public Task task;
    public Owner owner;

    @Override
    public Type[] getActualTypeArguments() {
        // A fresh array is built on every call.
        Type[] types = new Type[2];
        types[0] = String.class;
        types[1] = ConfigValue.class;
        return types;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public Type getRawType() {
        return Map.class;
    }
}
