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
    /** The operators kept in their file (entries WhitelistEntry2: profile, level, bypass). */
    public ProfileCache ops = new ProfileCache(new File("ops.json"));
    /** The players let in while the whitelist is in force, kept in their file. */
    public WhitelistStore whitelist = new WhitelistStore(new File("whitelist.json"));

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

    /** Drops the player: its data saved, off the list and out of its world. */
    public void remove(RotatableEntity player) {
        if (!this.players.contains(player)) {
            return;
        }
        this.savePlayerData(player);
        // the mount it rides went into its data; it leaves with it (and so is not also saved in its chunk)
        if (player.ridingEntity != null && player.world != null) {
            player.world.removeEntity(player.ridingEntity);
        }
        this.players.remove(player);
        this.send(new PlayerListPacket(Category3.FIFTH, (Animal) player));
        TextComponent2 left = new TextComponent2(player.getName() + " left the game");
        this.server.sendMessage(left);
        for (Animal other : this.players) {
            if (other.connection != null) {
                other.connection.sendMessage(left);
            }
        }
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
        if (this.whitelist.isEnabled() && !this.whitelist.hasEntry(profile) && !this.ops.containsProfile(profile)) {
            return "You are not white-listed on this server!";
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

    /**
     * Lets the player in: its saved data (or the world's spawn and game mode) places it; its
     * connection now carries its play (PlayerNetworkHandler); it is sent the join packet, the spawn
     * point, its held slot, its abilities, the chunks around it and its place, the scoreboard, and joins its world and the list.
     */
    public void initializeConnection(ResultSink connection, Animal player) {
        World4 world = player.world;
        ProfilerInfoSource info = world.getWorldInfo();
        player.setGameType(this.gameType != null ? this.gameType : info.gameType);
        BlockPos spawn = world.getSpawnPos();
        player.setLocationAndAngles(spawn.getX() + 0.5D, spawn.getY(), spawn.getZ() + 0.5D, 0.0F, 0.0F);
        this.readPlayerData(player);
        world = player.world;
        File stats = this.getPlayerFile(player);
        if (stats != null) {
            player.statFile = new FileBackedStatMap(this.server, new File(new File(stats.getParentFile().getParentFile(), "stats"), player.getProfile().getId() + ".json"));
            player.statFile.load();
            // what it counted before goes to its client at the first request
            player.statFile.queueAll();
        }
        PlayerNetworkHandler handler = new PlayerNetworkHandler(connection, player);
        player.setConnection(handler);
        handler.addValue(new EntityPacket(player.entityId, player.gameType, info.hardcore, world.getDimension(), world.getDifficulty(), this.server.maxPlayers, info.terrainType, false));
        handler.addValue(new ValueWrapper(new Vector3(spawn)));
        handler.addValue(new BytePacketData(player.inventory.slot));
        handler.addValue(new BitFlagState(getAbilities(player)));
        handler.addValue(new EntityStateData(world.border, StateKind.ALL));
        this.send(new PlayerListPacket(Category3.FIRST, player));
        this.players.add(player);
        handler.addValue(new PlayerListPacket(Category3.FIRST, this.players));
        if (player.getProfile() != null) {
            this.server.userCache.addProfile(player.getProfile());
        }
        world.spawnEntity(player);
        handler.sendChunks();
        handler.setPlayerLocation(player.posX, player.posY, player.posZ, player.rotationYaw, player.rotationPitch);
        // The player's own inventory goes to its client, and each change of it after (pickups, /give).
        player.container.addListener(player);
        // The scoreboard's teams and the objectives its display slots show (with their scores) go to the joining player.
        if (world.getEntryRegistry() instanceof WatchedItemList scoreboard) {
            for (Object team : scoreboard.getAllRecords()) {
                handler.addValue(new ModInfoPacket((MenuItem) team, 0));
            }
            for (Object objective : scoreboard.trackedEntries) {
                for (Object event : scoreboard.buildEvents((SettingEntry) objective)) {
                    handler.addValue((Codec) event);
                }
            }
        }
        TextComponent2 joined = new TextComponent2(player.getName() + " joined the game");
        this.server.sendMessage(joined);
        for (Animal other : this.players) {
            other.connection.sendMessage(joined);
        }
    }

    /** The player's saved data: its own file in the save's player folder, or, for the world's owner, the level file's. */
    public CompoundTag hostPlayerData;

    public File getPlayerFile(Player2 player) {
        World4 world = this.server.getWorld(0);
        return world != null && world.saveHandler != null && player.getProfile() != null ? new File(new File(world.saveHandler.getRootFile(), "playerdata"), player.getProfile().getId() + ".dat") : null;
    }

    public boolean isOwner(Player2 player) {
        return player.getName().equals(this.server.owner);
    }

    /** Puts the player where it was saved, with its mode, slot, health, food, experience, inventory, ender chest and the mount it rode; false when nothing was saved. */
    public boolean readPlayerData(Player2 player) {
        CompoundTag tag = null;
        File file = this.getPlayerFile(player);
        if (this.isOwner(player) && (this.hostPlayerData != null || player.world.getWorldInfo().playerTag != null)) {
            tag = this.hostPlayerData != null ? this.hostPlayerData : player.world.getWorldInfo().playerTag;
        } else if (file != null && file.exists()) {
            try {
                tag = NbtIo.readCompressed(file);
            } catch (java.io.IOException e) {
                ServerHolder.LOGGER.warn("Failed to load player data for " + player.getName());
            }
        }
        if (tag == null || !tag.hasKey("X")) {
            return false;
        }
        player.readNbt(tag);
        // the player comes back in the world it was saved in
        World4 saved = this.server.getWorld(tag.getInt("Dimension"));
        if (saved != null) {
            player.world = player.worldObj = player.worldAccess = player.Game = player.game = player.ChatMessage = player.kind = player.messageTarget = saved;
        }
        player.setLocationAndAngles(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"), tag.getFloat("Yaw"), tag.getFloat("Pitch"));
        if (this.gameType == null || this.isOwner(player)) {
            player.setGameType(GameType.byId(tag.getInt("playerGameType")));
        }
        player.inventory.slot = tag.getInt("SelectedItemSlot");
        if (tag.hasKey("SpawnX") && player instanceof Player withSpawn) {
            withSpawn.setPosition(new BlockPos(tag.getInt("SpawnX"), tag.getInt("SpawnY"), tag.getInt("SpawnZ")), tag.getBoolean("SpawnForced"));
        }
        if (tag.hasKey("Health")) {
            player.setHealth(tag.getFloat("Health"));
        }
        player.foodStats.readNbt(tag);
        player.experienceLevel = tag.getInt("XpLevel");
        player.experienceTotal = tag.getInt("XpTotal");
        player.experience = tag.getFloat("XpP");
        ListTag items = tag.getList("Inventory", 10);
        for (int i = 0; i < items.size(); ++i) {
            CompoundTag item = items.getCompound(i);
            int slot = item.getByte("Slot") & 255;
            if (slot < player.inventory.mainInventory.length) {
                player.inventory.mainInventory[slot] = EffectInstance.load(item);
            } else if (slot >= 100 && slot < 100 + EntityView.ARMOR_SIZE) {
                player.inventory.armorInventory[slot - 100] = EffectInstance.load(item);
            }
        }
        player.enderChest.restoreItems(tag.getList("EnderItems", 10));
        // The rest of the abilities follow the game mode; a player that flew when saved flies on, if it still may.
        TankState abilities = getAbilities(player);
        abilities.readData(tag);
        player.abilities.flying = abilities.isLoaded && player.abilities.canFly;
        // the mount it rode comes back into its world, with the player on it
        Entity2 mount = tag.hasKey("Riding", 10) ? TypeRegistry.readInstance(tag.getCompound("Riding"), player.world) : null;
        if (mount != null) {
            player.world.spawnEntity(mount);
            player.mountEntity(mount);
        }
        return true;
    }

    /** The player's data: its place, mode, held slot, health, food, experience, inventory, ender chest and the mount it rides (with what the entity itself saves). */
    public CompoundTag writePlayerData(Player2 player) {
        CompoundTag tag = new CompoundTag();
        player.writeNbt(tag);
        tag.putDouble("X", player.posX);
        tag.putDouble("Y", player.posY);
        tag.putDouble("Z", player.posZ);
        tag.putFloat("Yaw", player.rotationYaw);
        tag.putFloat("Pitch", player.rotationPitch);
        tag.putInt("Dimension", player.world == null ? 0 : player.world.getDimension());
        tag.putInt("playerGameType", player.gameType.getId());
        tag.putInt("SelectedItemSlot", player.inventory.slot);
        if (player instanceof Player withSpawn && withSpawn.spawnPoint != null) {
            tag.putInt("SpawnX", withSpawn.spawnPoint.getX());
            tag.putInt("SpawnY", withSpawn.spawnPoint.getY());
            tag.putInt("SpawnZ", withSpawn.spawnPoint.getZ());
            tag.putBoolean("SpawnForced", withSpawn.spawnForced);
        }
        tag.putFloat("Health", player.getHealth());
        player.foodStats.writeNbt(tag);
        tag.putInt("XpLevel", player.experienceLevel);
        tag.putInt("XpTotal", player.experienceTotal);
        tag.putFloat("XpP", player.experience);
        ListTag items = new ListTag();
        for (int slot = 0; slot < EntityView.MAIN_SIZE + EntityView.ARMOR_SIZE; ++slot) {
            EffectInstance stack = player.inventory.getEffect(slot);
            if (stack != null) {
                CompoundTag item = stack.write(new CompoundTag());
                // the armour is saved in slots 100 to 103
                item.putByte("Slot", (byte) (slot < EntityView.MAIN_SIZE ? slot : slot - EntityView.MAIN_SIZE + 100));
                items.add(item);
            }
        }
        tag.putList("Inventory", items);
        tag.putList("EnderItems", player.enderChest.collectItems());
        getAbilities(player).writeData(tag);
        // the mount it rides, as its chunk would save it
        if (player.ridingEntity != null && TypeRegistry.getNameOf(player.ridingEntity) != null) {
            tag.putCompound("Riding", NbtHelper.toCompound(player.ridingEntity));
        }
        return tag;
    }

    /** The player's abilities as the abilities record (TankState) holds them, which its save and the abilities packet (BitFlagState) carry: invulnerable, flying, may fly, builds at once, may build. */
    public static TankState getAbilities(Player2 player) {
        TankState abilities = new TankState();
        abilities.shellLoaded = player.abilities.invulnerable;
        abilities.isLoaded = player.abilities.flying;
        abilities.hasTarget = player.abilities.canFly;
        abilities.isActive = player.abilities.creative;
        abilities.hasRider = player.abilities.mayEdit;
        return abilities;
    }

    /** Saves the player's data to its file; the owner's also goes with the level file. */
    public void savePlayerData(Player2 player) {
        if (player instanceof Animal connected && connected.statFile != null) {
            connected.statFile.save();
        }
        CompoundTag tag = this.writePlayerData(player);
        if (this.isOwner(player)) {
            this.hostPlayerData = tag;
        }
        File file = this.getPlayerFile(player);
        if (file != null) {
            file.getParentFile().mkdirs();
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                NbtIo.writeCompressed(tag, out);
            } catch (java.io.IOException e) {
                ServerHolder.LOGGER.warn("Failed to save player data for " + player.getName());
            }
        }
    }

    public boolean isOperator(GameProfile profile) {
        return this.commandsAllowed || profile != null && (this.operators.contains(profile.getId()) || this.ops.containsProfile(profile));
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
        // Each change of the overworld's border goes to every player (ActionForwarder).
        levels[0].border.addListener(new ActionForwarder(this));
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

    /** Saves every player's data (as the game pauses and as the server stops). */
    public void resetState() {
        for (Animal player : new ArrayList<>(this.players)) {
            this.savePlayerData(player);
        }
    }
}
