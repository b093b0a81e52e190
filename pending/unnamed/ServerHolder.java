package unnamed;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.security.KeyPair;

/**
 * The running server (the integrated server a world is played on): its world, its key pair for
 * the login's encryption and the settings the login and the commands read. There is one at a
 * time; the static accessors return it. With no session server to ask, the server runs in offline
 * mode: players are not verified, so logins are let through unverified.
 */
public class ServerHolder {
    public static ServerHolder instance;
    public static Logger LOGGER = LogManager.getLogger();

    public World4 world;
    public KeyPair keyPair;
    public boolean onlineMode;
    /** Packets at least this long are compressed; -1 turns compression off. */
    public int compressionThreshold = 256;
    public boolean running = true;
    public boolean loaded;
    public boolean netherAllowed = true;
    public boolean nativeEnabled;

    public ServerHolder(World4 world) {
        this.world = world;
        this.keyPair = CryptoUtils.generateKeyPair();
        instance = this;
    }

    public static ServerHolder getInstance() {
        return instance;
    }

    public static ServerHolder get() {
        return instance;
    }

    public static ServerHolder current() {
        return instance;
    }

    public static ServerHolder getServer() {
        return instance;
    }

    public static ServerHolder getAge() {
        return instance;
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public KeyPair getKeyPair() {
        return this.keyPair;
    }

    public int getCompressionThreshold() {
        return this.compressionThreshold;
    }

    public boolean isOnlineMode() {
        return this.onlineMode;
    }

    public boolean isOnline() {
        return this.onlineMode;
    }

    public boolean isOffline() {
        return !this.onlineMode;
    }

    public boolean allowsUnverifiedLogin() {
        return !this.onlineMode;
    }

    public boolean isRunning() {
        return this.running;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public boolean isNetherAllowed() {
        return this.netherAllowed;
    }

    /** Whether the network may use the native transport; the portable one otherwise. */
    public boolean isNativeEnabled() {
        return this.nativeEnabled;
    }

    /** The entity with the id in the server's world, or null. */
    public Entity2 findEntityByUuid(java.util.UUID id) {
        return this.world == null ? null : this.world.getEntity(id);
    }
}
