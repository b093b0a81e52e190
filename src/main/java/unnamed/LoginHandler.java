/*
 * Runs the server side of one login as a state machine. handleHello stores the profile and either
 * sends a key request, when the server is in online mode and the channel is not local, or moves to
 * READY. The key response must return the nonce, after which encryption is switched on and a join
 * thread starts. update, called every tick, runs processLogin once READY, hands over a waiting
 * player once the same id has left the player list, and disconnects a login that passes the tick
 * limit. The static accessors let outside code read and set the handler's profile, state, key and
 * prefix.
 */
package unnamed;

import com.google.common.base.Charsets;
import com.mojang.authlib.GameProfile;

import io.netty.util.concurrent.GenericFutureListener;

import java.security.PrivateKey;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.SecretKey;

import org.apache.commons.lang3.Validate;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LoginHandler implements Updatable, EnvelopeVisitor, Listener5
{

    public static Logger logger = LogManager.getLogger();
    public static Random random = new SecureRandom();
    /**
     * Filled once from SecureRandom in the constructor; it goes out in the key request, and handle
     * rejects any response whose decrypted payload differs.
     */
    public byte[] nonce = new byte[4];
    public ServerHolder server;
    public ResultSink connection;
    public LoginState state = LoginState.INITIAL;
    public int tickCounter;
    public LoginListener listener;
    public GameProfile profile;
    /**
     * Sent as the first field of the key request.
     */
    public String prefix = ClientStrings.STRINGS[5];
    /**
     * Set only while an older player with the same id is still listed; update passes it on and
     * clears it.
     */
    public Animal pendingLogin;
    public CaveGenerator3 profileLookup;
    public PacketHandler handler;
    public SecretKey secretKey;
    public ConnectionPool connectionPool;
    /**
     * Shared by all handlers, so each join thread gets the next number in its name.
     */
    public static AtomicInteger threadCounter = new AtomicInteger(0);

    public LoginHandler(ServerHolder server, ResultSink networkManager)
    {
        this.server = server;
        this.connection = networkManager;
        random.nextBytes(nonce);
    }

    @Override
    public void update()
    {
        if (state == LoginState.READY) processLogin();
        else if (state == LoginState.WAITING_PROFILE)
            if (server.getPlayerList().getPlayer(profile.getId()) == null)
            {
                state = LoginState.READY;
                server.getPlayerList().initializeConnection(connection, pendingLogin);
                pendingLogin = null;
            }
        // give up on logins that take too many ticks
        if (tickCounter++ == 600)
            disconnect(MessageStrings.STRINGS[192]);
    }

    public void disconnect(String reason)
    {
        try
        {
            logger.info(MessageStrings.STRINGS[193] + describeConnection() + ClientStrings.STRINGS[77] + reason);
            TextComponent2 disconnect = new TextComponent2(reason);
            // The same component is sent and then used to close the channel; a failure in either
            // is logged, not thrown, so update's caller carries on.
            connection.sendPacket(new VisitableHolder(disconnect));
            connection.closeChannel(disconnect);
        } catch (Exception exception)
        {
            logger.error(MessageStrings.STRINGS[194], exception);
        }
    }

    public String describeConnection()
    {
        // Without a profile only the address is shown, and String.valueOf turns a null address
        // into "null".
        return profile != null ? profile.toString() + ClientStrings.STRINGS[55] + connection.getRemoteAddress().toString() + ClientStrings.STRINGS[45] : String.valueOf(connection.getRemoteAddress());
    }

    @Override
    public void handleHello(ProfileListEntry hello)
    {
        // Validate.validState throws IllegalStateException, so a second hello, or one in any other
        // state, fails.
        Validate.validState(state == LoginState.INITIAL ? true : false, MessageStrings.STRINGS[196]);
        profile = hello.getProfile();
        if (server.isOnlineMode() && !connection.isLocalChannel())
        {
            state = LoginState.KEY_SENT;
            connection.sendPacket(new KeyPacket(prefix, server.getKeyPair().getPublic(), nonce));
        } else
        {
            state = LoginState.READY;
        }
    }

    @Override
    public void handle(EncryptedKeyEnvelope encryptedKeyResponseMessage)
    {
        Validate.validState(state == LoginState.KEY_SENT ? true : false, MessageStrings.STRINGS[197]);
        PrivateKey privateKey = server.getKeyPair().getPrivate();
        // A mismatch throws before the session key is unwrapped or any state changes.
        if (!Arrays.equals(nonce, encryptedKeyResponseMessage.decryptPayload(privateKey)))
        {
            throw new IllegalStateException(MessageStrings.STRINGS[198]);
        } else
        {
            secretKey = encryptedKeyResponseMessage.unwrapSessionKey(privateKey);
            state = LoginState.AUTHENTICATED;
            connection.enableEncryption(secretKey);
            // The state is already AUTHENTICATED before the thread starts, so update does not call
            // processLogin while the join thread runs.
            new JoinServerThread(this, MessageStrings.STRINGS[199] + threadCounter.incrementAndGet()).start();
        }
    }

    public void processLogin()
    {
        // An incomplete profile is replaced by one built from the name alone.
        if (!profile.isComplete()) profile = createOfflineProfile(profile);
        String message = server.getPlayerList().checkLogin(connection.getRemoteAddress(), profile);
        if (message != null)
        {
            disconnect(message);
        } else
        {
            // Leaving READY first keeps the next update from running processLogin again.
            state = LoginState.LOGIN_SENT;
            // A negative threshold means no compression packet, and local channels never get one.
            if (server.getCompressionThreshold() >= 0 && !connection.isLocalChannel())
                connection.sendPacketWithListeners(new IntTag3(server.getCompressionThreshold()), new PacketSendListener(this), new GenericFutureListener[0]);

            connection.sendPacket(new ProfileInfo(profile));
            // If the id is already online, the new player is created now but handed over later by
            // update.
            if (server.getPlayerList().getPlayer(profile.getId()) != null)
            {
                state = LoginState.WAITING_PROFILE;
                pendingLogin = server.getPlayerList().createPlayer(profile);
            } else
                server.getPlayerList().initializeConnection(connection, server.getPlayerList().createPlayer(profile));
        }
    }

    @Override
    public void handleStatus(ElementChain loginDisconnectPacket)
    {
        logger.info(describeConnection() + MessageStrings.STRINGS[195] + loginDisconnectPacket.getText());
    }

    /** The connection closed, with the reason: as handleStatus, under the name the connection calls. */
    @Override
    public void accept(ElementChain reason)
    {
        this.handleStatus(reason);
    }

    public GameProfile createOfflineProfile(GameProfile original)
    {
        // nameUUIDFromBytes makes a name-based (type 3, MD5) UUID from a fixed prefix plus the
        // name in UTF-8, so the same name always yields the same id.
        UUID uuid = UUID.nameUUIDFromBytes((MessageStrings.STRINGS[200] + original.getName()).getBytes(Charsets.UTF_8));
        return new GameProfile(uuid, original.getName());
    }

    /**
     * Each static accessor below works on the handler passed in; the setters return the value they
     * assign.
     */
    public static ServerHolder getServer(LoginHandler oldClass)
    {
        return oldClass.server;
    }

    public static Logger getLogger()
    {
        return logger;
    }

    public static GameProfile setProfile(LoginHandler oldClass, GameProfile newProfile)
    {
        return oldClass.profile = newProfile;
    }

    public static SecretKey getSecretKey(LoginHandler oldClass)
    {
        return oldClass.secretKey;
    }

    public static LoginState setState(LoginHandler oldClass, LoginState newState)
    {
        return oldClass.state = newState;
    }

    public static GameProfile getProfile(LoginHandler oldClass)
    {
        return oldClass.profile;
    }

    /** The server id hashed into the join check (the prefix), under the name the join thread reads it by. */
    public static String getUsername(LoginHandler handler)
    {
        return getPrefix(handler);
    }

    public static String getPrefix(LoginHandler oldClass)
    {
        return oldClass.prefix;
    }
}
