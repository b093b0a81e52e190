package unnamed;

import com.mojang.authlib.GameProfile;

import java.io.File;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * The players on the server: who is on, finding one by name or id, sending a packet or a chat
 * message to them all, letting a player in once its login is done, and who is an operator. The
 * server hands it out under the names its callers use (getPlayerList, getConnection, getRegistry,
 * getManager, getPlayerManager, getPluginStore).
 */
public class PlayerList implements Connection {
    public ServerHolder server;
    public List<Animal> players = new ArrayList<>();
    /** The banned players' profiles, kept in their file. */
    public GameProfileCache bannedPlayers = new GameProfileCache(ProfileUuidResolver.bannedFile);
    /** The ids of the operators, who are told of the commands others run. */
    public Set<UUID> operators = new HashSet<>();

    public PlayerList(ServerHolder server) {
        this.server = server;
    }

    /** The players on the server, under the names the commands read them by. */
    public List getEntities() {
        return this.players;
    }

    public List getTrackers() {
        return this.players;
    }

    public List getPlayers() {
        return this.players;
    }

    /** The player of the name, ignoring case; null when none is on. */
    public Animal getPlayerByName(String name) {
        for (Animal player : this.players) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    public Animal findByName(String name) {
        return this.getPlayerByName(name);
    }

    /** The player of the profile id; null when none is on. */
    public Animal getPlayer(UUID id) {
        for (Animal player : this.players) {
            if (player.getProfile() != null && id.equals(player.getProfile().getId())) {
                return player;
            }
        }
        return null;
    }

    public Animal findByUuid(UUID id) {
        return this.getPlayer(id);
    }

    /** Sends the packet to every player. */
    public void send(Codec packet) {
        for (Animal player : this.players) {
            if (player.connection != null) {
                player.connection.addValue(packet);
            }
        }
    }

    public void add(Codec packet) {
        this.send(packet);
    }

    public void sendPacket(Codec packet) {
        this.send(packet);
    }

    public List getTrackedEntities() {
        return this.players;
    }

    /** The players, as the integrated server walks them to drop each one when it shuts down. */
    public List getTaskList() {
        return this.players;
    }

    /** Drops the player: off the list and out of its world. */
    public void remove(RotatableEntity player) {
        this.players.remove(player);
        if (player.world != null) {
            player.world.removeEntity(player);
        }
    }

    /**
     * Sends the packet to the players in the dimension within the range of the point, but the one
     * left out (the player who caused the sound or event, who has it already).
     */
    public void sendPacket(Player2 except, double x, double y, double z, double range, int dimension, Codec packet) {
        for (Animal player : this.players) {
            if (player == except || player.connection == null || player.world == null || player.world.getDimension() != dimension) {
                continue;
            }
            double dx = x - player.posX;
            double dy = y - player.posY;
            double dz = z - player.posZ;
            if (dx * dx + dy * dy + dz * dz < range * range) {
                player.connection.addValue(packet);
            }
        }
    }

    public void sendPacket(double x, double y, double z, double range, int dimension, Codec packet) {
        this.sendPacket(null, x, y, z, range, dimension, packet);
    }

    /** A chat message to everyone: the server's log, then each player. */
    public void send(FormattedMessage message) {
        this.server.sendMessage(message);
        for (Animal player : this.players) {
            player.sendMessage(message);
        }
    }

    /** The banned addresses, kept in their file. */
    public BannedIpList bannedIps = new BannedIpList(new File("banned-ips.json"));

    public BannedIpList getBannedIps() {
        return this.bannedIps;
    }

    /** The banned addresses, as the ban-ip command reads them. */
    public BannedIpList getBanList() {
        return this.getBannedIps();
    }

    /** The players connected from the address, which a ban of it drops. */
    public List getPlayersByAddress(String address) {
        List found = new ArrayList();
        for (Animal player : this.players) {
            if (address.equals(player.getAddress())) {
                found.add(player);
            }
        }
        return found;
    }

    public GameProfileCache getBannedPlayers() {
        return this.bannedPlayers;
    }

    /** The banned players again, as the pardon command reads them. */
    public GameProfileCache getWhitelist() {
        return this.bannedPlayers;
    }

    /** Why the profile may not join (banned, or the server is full), or null when it may. */
    public String checkLogin(SocketAddress address, GameProfile profile) {
        if (this.bannedPlayers.containsProfile(profile)) {
            return "You are banned from this server.";
        }
        return this.server.maxPlayers > 0 && this.players.size() >= this.server.maxPlayers ? "The server is full!" : null;
    }

    /** A player for the profile, in the server's first world. */
    public Animal createPlayer(GameProfile profile) {
        Animal player = new Animal(this.server.getWorld(0), profile);
        if (this.gameType != null) {
            player.setGameType(this.gameType);
        }
        return player;
    }

    /** Lets the player in: its connection now carries its play, and it joins its world and the list. */
    public void initializeConnection(ResultSink connection, Animal player) {
        player.setConnection(new PlayerNetworkHandler(connection, player));
        this.players.add(player);
        if (player.getProfile() != null) {
            this.server.userCache.addProfile(player.getProfile());
        }
        if (player.world != null) {
            player.world.spawnEntity(player);
        }
    }

    public boolean isOperator(GameProfile profile) {
        return this.commandsAllowed || profile != null && this.operators.contains(profile.getId());
    }

    // What the integrated server sets on its player list: the worlds the players are in, the view
    // distance it keeps in step with the client's, and, once opened to LAN, the game mode joining
    // players get and whether every player may use commands.
    public Level3[] levels;
    public int viewDistance = 10;
    public GameType gameType;
    public boolean commandsAllowed;

    public void setLevels(Level3[] levels) {
        this.levels = levels;
    }

    public int getChildName() {
        return this.viewDistance;
    }

    public void setChildName(int viewDistance) {
        this.viewDistance = viewDistance;
    }

    // How far (in blocks) entities are sent to players, from the view distance in chunks.
    public int getEntityViewDistance() {
        return this.viewDistance * 16 - 16;
    }

    public void setOwner(GameType gameType) {
        this.gameType = gameType;
    }

    public void setReady(boolean commandsAllowed) {
        this.commandsAllowed = commandsAllowed;
    }

    /** Saves the players' data as the game pauses; the players stay in memory as the worlds' state does (Level3.clearState), so nothing is written. */
    public void resetState() {
    }
}
