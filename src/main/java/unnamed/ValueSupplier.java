/*
 * Wraps a Biome as a Callable whose call returns String.valueOf of it, giving "null" when unset.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ValueSupplier implements Callable {
    public Biome value;

    public String getValue() {
        return String.valueOf(this.value);
    }

    @Override
    public Object call() {
        return this.getValue();
    }

    public ValueSupplier(Biome value) {
        this.value = value;
    }
}
