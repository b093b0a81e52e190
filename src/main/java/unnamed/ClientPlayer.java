package unnamed;

import com.mojang.authlib.GameProfile;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The player this client controls (the client's player field): a client player that also holds
 * its connection to the server it plays on.
 */
public class ClientPlayer extends AbstractPlayer {
    public PlayerConnection connection;

    public ClientPlayer(World4 world, GameProfile profile, PlayerConnection connection) {
        super(world, profile);
        this.connection = connection;
    }

    /** The movement keys' state, read from the game's key bindings (the movement handler steps it each tick). */
    public MotionState parent = new KeyboardInput(ParticleApi.getInstance().options);

    /** The player's own name, which the chat's name filter hides in messages. */
    public String getToken() {
        return this.getName();
    }

    /** The points the player gathered, which the death screen shows. */
    public int score;

    public int getScore() {
        return this.score;
    }

    /** Plays a sound at the player (the config screen's refusal click). */
    public void play(String sound, float volume, float pitch) {
        this.playSound(sound, volume, pitch);
    }

    /** Whether the player only watches: the terrain setup then culls nothing behind it. */
    public boolean h_() {
        return this.isSpectator();
    }

    /** Brings the dead player back from the death screen: full health, at the world's spawn. */
    public void respawn() {
        this.isDead = false;
        this.deathTime = 0;
        this.setHealth(this.getMaxHealth());
        BlockPos spawn = this.world.getSpawnPoint();
        if (spawn != null) {
            this.setPosition(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5);
        }
    }

    public static final Logger LOGGER = LogManager.getLogger();

    /** Shows the player a message: the client has no chat view, so it goes to the game's log as chat. */
    public void addMessage(ElementChain message) {
        LOGGER.info("[CHAT] " + message.toNameString());
    }

    /** A plain chat line for the player, shown as addMessage shows it. */
    public void sendMessage(CompositeNode message) {
        this.addMessage(message);
    }

    /** Shows a chat line the server rules held back until the player confirmed it. */
    public void handleMessage(String message) {
        this.addMessage(new TextComponent2(message));
    }

    /** The ticks the player has lived, which the hit display compares with the tick of its last hit. */
    public int getCurrentTime() {
        return this.ticksExisted;
    }

    /** The player's statistics and achievements, which the achievements and statistics screens show. */
    public DependencyTracker stats = new DependencyTracker();

    public DependencyTracker getTime() {
        return this.stats;
    }

    /** The emote camera state (BaseResource turns the view back once an emote that turned it ends). */
    public EmoteCamera server = new EmoteCamera();

    public EmoteCamera getServer() {
        return this.server;
    }
}
