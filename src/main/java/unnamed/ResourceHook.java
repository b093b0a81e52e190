/*
 * Finds a stream for a resource name passed by the JavaLayer decoder. It first asks the class path
 * relative to JavaLayerUtils, then tries a prefixed location through NativeLoader and wraps the
 * loaded bytes in an in-memory stream.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javazoom.jl.decoder.JavaLayerHook;
import javazoom.jl.decoder.JavaLayerUtils;

public class ResourceHook implements JavaLayerHook {

    public StatusStringTask player;
    public TypeSwitchMap2 listener;

    @Override
    public InputStream getResourceAsStream(String name) {
        InputStream stream = JavaLayerUtils.class.getResourceAsStream(name);
        if (stream == null) {
            String location = JsonKeys.STRINGS[249] + name;

            // Fall back to the loader when the class path has no such resource.
            if (NativeLoader.isAvailable(location)) {
                byte[] data = NativeLoader.loadResource(location);
                stream = new ByteArrayInputStream(data);
            }
        }
        // Null when neither the class path nor NativeLoader can supply the resource.
        return stream;
    }

}
