/*
 * Supplies a reflected Field through its single getField method.
 */
package unnamed;

import java.lang.reflect.Field;

public interface ReflectiveFieldSource {
    Field getField();
}
