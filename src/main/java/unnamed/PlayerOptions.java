package unnamed;

import com.mojang.authlib.properties.PropertyMap;

import java.net.Proxy;

/**
 * The player's launch options: the session, the two property maps and the proxy connections go
 * through.
 */
public class PlayerOptions {

    public SessionInfo session;
    public PropertyMap userProperties;
    public PropertyMap profileProperties;
    public Proxy proxy;

    public PlayerOptions(SessionInfo session, PropertyMap userProperties, PropertyMap profileProperties, Proxy proxy) {
        this.session = session;
        this.userProperties = userProperties;
        this.profileProperties = profileProperties;
        this.proxy = proxy;
    }
}
