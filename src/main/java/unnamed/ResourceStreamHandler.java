/*
 * Opens every URL it handles as a new ResourceUrlConnection that holds this handler.
 */
package unnamed;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class ResourceStreamHandler extends URLStreamHandler {
    public ResourceLocation owner;

    public ResourceStreamHandler(ResourceLocation owner) {
        this.owner = owner;
    }

    @Override
    public URLConnection openConnection(URL question) {
        // A new connection object is created on each call.
        return new ResourceUrlConnection(this, question);
    }

}
