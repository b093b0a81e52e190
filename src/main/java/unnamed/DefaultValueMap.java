/*
 * Map that keeps the value stored under its default key and returns it for any lookup that finds
 * nothing.
 */
package unnamed;

import org.apache.commons.lang3.Validate;

public class DefaultValueMap extends BidirectionalMap {

    public Object fallbackValue;
    public Object defaultValue;
    public MapKeyType keyType;
    public MapValueType valueType;

    public DefaultValueMap(Object defaultCharacter) {
        this.defaultValue = defaultCharacter;
    }

    @Override
    public void putAt(int index, Object character, Object rarity) {
        // Only a put whose key equals defaultValue sets the fallback, and a later such put
        // replaces it; a null defaultValue makes every put throw NullPointerException.
        if (defaultValue.equals(character)) {
            fallbackValue = rarity;
        }

        super.putAt(index, character, rarity);
    }

    @Override
    public Object getAt(int code) {
        Object rarity = super.getAt(code);
        // Until the default key has been put, fallbackValue is null, so misses still return null.
        return rarity == null ? fallbackValue : rarity;
    }

    @Override
    public Object getEntry(Object code) {
        Object rarity = super.getEntry(code);
        return rarity == null ? fallbackValue : rarity;
    }

    public void checkDefault() {
        Validate.notNull(defaultValue);
    }
}
