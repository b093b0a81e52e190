/*
 * Login stage that carries the connection's network manager, its Netty channel and a secret key.
 * ConstructorProperties maps the constructor's parameters to the getters of the same names.
 */
package unnamed;

import io.netty.channel.Channel;

import java.beans.ConstructorProperties;

import javax.crypto.SecretKey;

public class LoginEncryptionState extends LoginState
{
    public NetworkManager networkManager;
    public Channel channel;
    public SecretKey key;
    
    public Channel getChannel() {
        return this.channel;
    }
    
    public NetworkManager getNetworkManager() {
        return this.networkManager;
    }
    
    @ConstructorProperties({ "networkManager", "channel", "key" })
    public LoginEncryptionState(final NetworkManager networkManager, final Channel channel, final SecretKey key) {
        this.networkManager = networkManager;
        this.channel = channel;
        this.key = key;
    }
    
    public SecretKey getKey() {
        return this.key;
    }
}
