/*
 * Holds a namespaced identifier as a namespace and a path, either parsed from "namespace:path"
 * text or given as two parts. Both string constructors pass through the int-taking constructor,
 * which fills in a default namespace and requires a path. equals and hashCode use only these two
 * fields.
 */
package unnamed;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

public class ResourceLocation
{
    public ResourceType resourceType;
    public String namespace;
    public EntryList2 loader;
    public String path;
    public ResourceResolver resolver;
    public NbtInventory inventory;
    public ToggleStatePass cache;
    public ResourceOptions options;
    public ItemSlotView location;
    
    public ResourceLocation(final String s) {
        // A null string fails with NullPointerException inside split.
        this(0, split(s));
    }
    
    // The int argument is not used.
    public ResourceLocation(final int n, final String... array) {
        // A null or empty namespace becomes the default from ClientStrings. Any other namespace is
        // lowercased, while the path keeps its case, so "ABC:Def" and "abc:Def" are equal.
        this.namespace = (StringUtils.isEmpty(array[0]) ? ClientStrings.STRINGS[694] : array[0].toLowerCase());
        this.path = array[1];
        // Validate.notNull throws NullPointerException for a null path, which the two-string
        // constructor allows through. The array must also have at least two elements.
        Validate.notNull(this.path);
    }
    
    public ResourceLocation(final String s, final String s2) {
        this(0, s, s2);
    }
    
    @Override
    public String toString() {
        return this.namespace + ':' + this.path;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResourceLocation)) {
            return false;
        }
        final ResourceLocation resourceLocation = (ResourceLocation)o;
        return this.namespace.equals(resourceLocation.namespace) && this.path.equals(resourceLocation.path);
    }
    
    // Splits "namespace:path": element 0 holds the namespace (or null), element 1 the path.
    public static String[] split(final String s) {
        final String[] array = new String[2];
        array[0] = null;
        array[1] = s;
        final String[] array2 = array;
        final int index = s.indexOf(':');
        if (index >= 0) {
            array2[1] = s.substring(index + 1, s.length());
            // A namespace is kept only when the colon is at index 2 or later. "ab:c" gives {"ab",
            // "c"}, while "a:c" and ":c" both give {null, "c"}, which then take the default
            // namespace.
            if (index > 1) {
                array2[0] = s.substring(0, index);
            }
        }
        return array2;
    }
    
    public String getPath() {
        return this.path;
    }
    
    public String getNamespace() {
        return this.namespace;
    }

    /** The kind of resource by its namespace, as the texture loader tests it before the extended upload. */
    public String getType() {
        return this.getNamespace();
    }
    
    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal locations share a hash.
        return 31 * this.namespace.hashCode() + this.path.hashCode();
    }
}
