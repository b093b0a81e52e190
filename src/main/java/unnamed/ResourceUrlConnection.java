/*
 * URL connection that does no setup work. When asked for input, it opens a stream from the
 * resource that the global provider resolves for the handler's owner.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * {@link URLConnection} whose input stream is opened through the provider of the shared controller.
 */
public class ResourceUrlConnection extends URLConnection {

    public ResourceStreamHandler session;
    public BlockStorage timeout;
    public CacheEntry cacheEntry;
    public ResourceResponse response;
    public ResourceSource sourceRef;

    public ResourceUrlConnection(ResourceStreamHandler session, URL url) {
        super(url);
        this.session = session;
    }

    @Override
    public void connect() {
        /* no-op */
    }

    @Override
    public InputStream getInputStream() {
        // The resource is resolved again on every call, and session must be non-null because
        // session.owner is read here.
        return ParticleApi.getInstance().getProvider().resolve(
                this.session.owner).openStream();
    }

}
