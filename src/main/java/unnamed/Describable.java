/*
 * Names a value type, lists its comparable entries and renders any one value as text.
 */
package unnamed;

import java.util.Collection;

public interface Describable {

    public String describe(Comparable<?> v);

    public Class<?> getValueType();

    public String getName();

    public Collection<? extends Comparable<?>> getEntries();
}
