package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.google.common.collect.Maps;
import com.mojang.authlib.GameProfile;
import com.lunarclient.bukkitapi.nethandler.LCPacket;
import io.netty.buffer.Unpooled;

/**
 * The client's connection to the server it plays on, as the client player holds it, and the
 * client's play handler: each play packet the server sends is applied on the client's thread
 * (join, respawn, chunks and blocks, the player's place, health, entities, the players the server
 * lists, chat ...).
 */
public class PlayerConnection implements DataVisitor, PacketListener, Listener5, PlayListener, ClientPacketListener, DataHandler, ClientPacketHandler, ObjectSerializer {
    public Map<UUID, PlayerInfo> playerInfos = Maps.newLinkedHashMap();
    /** The connection to the server the packets go through. */
    public ResultSink connection;

    public PlayerConnection(ResultSink connection) {
        this.connection = connection;
        connection.setHandler(this);
    }

    /** The client it plays for, the screen it came from, and the player's profile. */
    public ParticleApi client;
    public BaseScreen previousScreen;
    public GameProfile profile;

    public PlayerConnection(ParticleApi client, BaseScreen previousScreen, ResultSink connection, GameProfile profile) {
        this(connection);
        this.client = client;
        this.previousScreen = previousScreen;
        this.profile = profile;
    }

    /** Sends the packet to the server (queued while the channel is not yet open). */
    public void sendPacket(Codec packet) {
        this.connection.sendPacket(packet);
    }

    /** Sends the packet to the server, as the profile row sends its profile id. */
    public void send(Codec packet) {
        this.sendPacket(packet);
    }

    /** Sends the packet to the server, as the sign screen sends its lines. */
    public void handle(Codec packet) {
        this.sendPacket(packet);
    }

    /** Sends the packet to the server, as the moving player sends its horse jump. */
    public void add(Codec packet) {
        this.sendPacket(packet);
    }

    /** Sends a server-API packet to the server, as a plugin message on the API's channel. */
    public void send(LCPacket packet) {
        this.sendPacket(new TextPacket(LCPacket.CHANNEL, new PacketByteBuf(Unpooled.wrappedBuffer(LCPacket.encode(packet)))));
    }

    /** Leaves the server: closes the channel. */
    public void close() {
        this.connection.closeChannel(new TextComponent2("Quitting"));
    }

    /** The players the server lists (the chat censor gives each name an alias). */
    public Collection<PlayerInfo> getCompletions() {
        return this.playerInfos.values();
    }

    /** The players the server lists, as the player list overlay sorts them. */
    public Collection<PlayerInfo> getPlayerInfos() {
        return this.playerInfos.values();
    }

    /** The listed player of that id; null while the server lists none. */
    public PlayerInfo get(UUID id) {
        return this.playerInfos.get(id);
    }

    /** The listed player of that name; null when the server lists none. */
    public PlayerInfo lookup(String name) {
        for (PlayerInfo info : this.playerInfos.values()) {
            if (info.getProfile() != null && name.equals(info.getProfile().getName())) {
                return info;
            }
        }
        return null;
    }

    public static final Logger LOGGER = LogManager.getLogger();
    /** The world the server's packets fill (null until the server says the player joined). */
    public Container world;
    /** Whether the player's first place came, which closes the terrain screen. */
    public boolean doneLoadingTerrain;

    /** Runs the step on the client's thread (at once there, else at the start of the next frame) while this is the client's connection. */
    public void onMain(Runnable step) {
        if (this.client == null) {
            this.client = ParticleApi.getInstance();
        }
        // A step that comes after the client left this connection (the world is gone) is dropped.
        Runnable current = () -> {
            if (this.client.networkHandler == this) {
                step.run();
            }
        };
        if (Thread.currentThread() == this.client.gameThread) {
            current.run();
        } else {
            this.client.schedule(current);
        }
    }

    /** The server put the player in a world: a new client world and player, shown behind the terrain screen. */
    public void joinGame(EntityPacket packet) {
        EventManager.post(new PacketMessage(packet));
        this.client.controller.gameType = packet.getItemStack();
        this.newWorld(packet.getYaw(), packet.getEffectType(), new ViewState2(0L, packet.getItemStack(), false, packet.isHidden(), packet.getData()));
        // The player goes under the server's id only: the one it was spawned under may be another entity's on the server.
        this.world.entitiesById.remove(this.client.player.entityId);
        this.client.player.entityId = packet.getEntityId();
        this.world.entitiesById.put(packet.getEntityId(), this.client.player);
        this.client.player.setGameType(packet.getItemStack());
        this.client.displayGuiScreen(new ChamberScreen(this));
        this.client.options.sendSettingsToServer();
    }

    /** The player came back (from death, or into another dimension): a new world if the dimension changed, a new player. */
    public void respawn(SlotUpdatePacket packet) {
        int entityId = this.client.player.entityId;
        if (this.world == null || packet.getSlot() != this.world.dimension.getDimensionId()) {
            this.newWorld(packet.getSlot(), packet.getState(), new ViewState2(0L, packet.getStack(), false, this.world != null && this.world.settings.enabled, packet.getItem()));
        } else {
            this.world.removeEntity(this.client.player);
            this.newPlayer();
        }
        this.world.entitiesById.remove(this.client.player.entityId);
        this.client.player.entityId = entityId;
        this.world.entitiesById.put(entityId, this.client.player);
        this.client.controller.gameType = packet.getStack();
        this.client.player.setGameType(packet.getStack());
        this.doneLoadingTerrain = false;
        this.client.displayGuiScreen(new ChamberScreen(this));
    }

    public void newWorld(int dimension, Difficulty difficulty, ViewState2 settings) {
        this.world = new Container(null, settings, dimension, difficulty, this.client.profiler);
        this.world.isRemote = this.world.isClient = this.world.isClientSide = this.world.clientSide = this.world.remote = true;
        this.client.loadWorld(this.world);
        this.client.networkHandler = this;
        this.newPlayer();
    }

    /** The client's player, in the world and at the view. */
    public void newPlayer() {
        ClientPlayer player = new ClientPlayer(this.world, this.client.getSession().getProfile(), this);
        this.world.spawnEntity(player);
        this.client.setPlayer(player);
    }

    /**
     * A chunk's blocks: for each section in the mask, its 4096 state ids (two bytes each, low byte
     * first), the sections one after another. A whole chunk comes into the chunk cache; one sent with
     * no section is unloaded: its blocks go.
     */
    public void loadChunk(int chunkX, int chunkZ, boolean full, int mask, byte[] data) {
        if (full && mask == 0) {
            this.world.chunkCache.removeNode(chunkX, chunkZ);
        } else if (full && this.world.chunkCache.getNode(chunkX, chunkZ) == this.world.chunkCache.emptyNode) {
            this.world.chunkCache.createNode(chunkX, chunkZ);
        }
        if (full) {
            for (int section = 0; section < 16; ++section) {
                if ((mask & 1 << section) == 0) {
                    this.clearSection(chunkX, chunkZ, section);
                }
            }
        }
        int offset = 0;
        ArrayList<BlockPos> lightSources = new ArrayList<>();
        for (int section = 0; section < 16; ++section) {
            if ((mask & 1 << section) == 0) {
                continue;
            }
            for (int index = 0; index < 4096; ++index) {
                int id = (data[offset] & 255) | (data[offset + 1] & 255) << 8;
                offset += 2;
                BlockPos at = new BlockPos((chunkX << 4) + (index & 15), (section << 4) + (index >> 8), (chunkZ << 4) + (index >> 4 & 15));
                BlockState state = id == 0 ? null : Block.getStateById(id);
                if (state != null) {
                    this.world.blocks.put(World4.key(at), state);
                    this.world.highest = Math.max(this.world.highest, at.getY());
                    if (state.getBlock().getLightValue() > 0) {
                        lightSources.add(at);
                    }
                    // the block's block entity (a chest, a sign), which draws it; the server sends its data after the chunk
                    RegisteredType blockEntity = this.world.getBlockEntity(at) == null ? state.getBlock().createTileEntity(this.world, at, state) : null;
                    if (blockEntity != null) {
                        this.world.setBlockEntity(at, blockEntity);
                    }
                } else {
                    this.world.blocks.remove(World4.key(at));
                }
            }
        }
        this.world.relightChunk(chunkX, chunkZ, full, mask == 0 ? null : lightSources);
        // the world renderer builds the chunk's sections again, and those beside it (their faces toward it)
        this.client.renderGlobal.markBlockRangeForRenderUpdate((chunkX << 4) - 1, 0, (chunkZ << 4) - 1, (chunkX << 4) + 16, 255, (chunkZ << 4) + 16);
    }

    public void clearSection(int chunkX, int chunkZ, int section) {
        for (int index = 0; index < 4096; ++index) {
            this.world.blocks.remove(World4.key(new BlockPos((chunkX << 4) + (index & 15), (section << 4) + (index >> 8), (chunkZ << 4) + (index >> 4 & 15))));
        }
    }

    /** The server puts the player: the flagged values are relative to where it stands; the client answers with its place. */
    public void setPlayerPosition(PositionData packet) {
        ClientPlayer player = this.client.player;
        double x = (packet.flags & 1) != 0 ? player.posX + packet.x : packet.x;
        double y = (packet.flags & 2) != 0 ? player.posY + packet.y : packet.y;
        double z = (packet.flags & 4) != 0 ? player.posZ + packet.z : packet.z;
        float yaw = (packet.flags & 8) != 0 ? player.rotationYaw + packet.yaw : packet.yaw;
        float pitch = (packet.flags & 16) != 0 ? player.rotationPitch + packet.pitch : packet.pitch;
        player.motionX = player.motionY = player.motionZ = 0.0D;
        player.setPositionAndRotation(x, y, z, yaw, pitch);
        player.prevX = player.prevPosX = player.lastTickPosX = player.lastX = x;
        player.prevY = player.prevPosY = player.lastTickPosY = player.lastY = y;
        player.prevZ = player.prevPosZ = player.lastTickPosZ = player.lastZ = z;
        this.sendPacket(new PositionalDataPacket(player.posX, player.getEntityBoundingBox().minY, player.posZ, player.rotationYaw, player.rotationPitch, false));
        // the answer reports this look: a turn made while the server waited for it (and dropped) is sent again
        player.lastReportedYaw = player.rotationYaw;
        player.lastReportedPitch = player.rotationPitch;
        if (!this.doneLoadingTerrain) {
            this.doneLoadingTerrain = true;
            this.client.displayGuiScreen(null);
        }
    }

    /** The player's health and food (the saturation is not kept); at no health the death screen opens. */
    public void setHealth(float health, int food) {
        ClientPlayer player = this.client.player;
        player.setHealth(health);
        player.foodStats.ticks = food;
        if (health <= 0.0F && !(this.client.currentScreen instanceof MenuScreen3)) {
            this.client.displayGuiScreen(new MenuScreen3());
        }
    }

    /** Another player comes into view. */
    public void spawnPlayer(TrainSpawnData packet) {
        PlayerInfo info = this.get(packet.ownerUuid);
        // with no entry yet the name stays empty until the entry comes (updatePlayerList)
        GameProfile profile = info != null ? info.getProfile() : new GameProfile(packet.ownerUuid, "");
        PlayerEntity entity = new PlayerEntity(this.world, profile);
        entity.entityId = packet.posY;
        entity.setPositionAndRotation(packet.posX / 32.0D, packet.posYExtra / 32.0D, packet.posZ / 32.0D, packet.speedByte * 360 / 256.0F, packet.facingByte * 360 / 256.0F);
        entity.serverPosX = packet.posX; entity.serverPosY = packet.posYExtra; entity.serverPosZ = packet.posZ;
        this.applyMetadata(entity, packet.getPassengers());
        this.world.spawnEntity(entity);
    }

    /** A mob comes into view, made by its type id. */
    public void spawnMob(VelocityPacket packet) {
        Entity2 entity = TypeRegistry.createById(packet.entityType, this.world);
        if (entity == null) {
            return;
        }
        entity.entityId = packet.entityId;
        entity.setPositionAndRotation(packet.posX / 32.0D, packet.posY / 32.0D, packet.posZ / 32.0D, packet.rotationYaw * 360 / 256.0F, packet.rotationPitch * 360 / 256.0F);
        if (entity instanceof TargetSeekingEntity) {
            // the lead knot is made as the server makes it: on the fence post it stands in, its box round the post
            entity = new TargetSeekingEntity(this.world, new BlockPos(entity.posX, entity.posY, entity.posZ));
            entity.entityId = packet.entityId;
        }
        if (entity instanceof ItemFrame frame) {
            // an item frame hangs from the block it is in, from the face its yaw gives (a quarter turn each)
            frame.anchor = new BlockPos(entity.posX, entity.posY, entity.posZ);
            frame.updateFacing(Direction.fromHorizontalIndex(MathUtils.floorDouble(entity.rotationYaw / 90.0F + 0.5D) & 3));
        }
        entity.serverPosX = packet.posX; entity.serverPosY = packet.posY; entity.serverPosZ = packet.posZ;
        entity.motionX = packet.motionX / 8000.0D;
        entity.motionY = packet.motionY / 8000.0D;
        entity.motionZ = packet.motionZ / 8000.0D;
        this.applyMetadata(entity, packet.getParameters());
        this.world.spawnEntity(entity);
    }

    /** The players the server lists: added, changed or removed. */
    public void updatePlayerList(PlayerListPacket packet) {
        for (Object item : packet.getEntries()) {
            PlayerListEntry entry = (PlayerListEntry) item;
            UUID id = entry.getProfile().getId();
            if (packet.getAction() == Category3.FIRST) {
                this.playerInfos.put(id, new PlayerInfo(entry.getProfile()));
                // a player spawned before its entry came takes its name from the entry now
                for (Entity2 e : this.world != null ? this.world.entities : new ArrayList<Entity2>()) {
                    if (e instanceof AbstractPlayer p && "".equals(p.name) && id.equals(p.getUuid())) p.name = entry.getProfile().getName();
                }
            } else if (packet.getAction() == Category3.FIFTH) {
                this.playerInfos.remove(id);
            }
        }
    }

    /** The connection closed or the server sent the player away: the world goes and the disconnected screen shows why. */
    public void disconnected(ElementChain reason) {
        if (this.client.world != null) {
            this.client.loadWorld(null);
        }
        this.client.displayGuiScreen(new TextLine(this.previousScreen != null ? this.previousScreen : new ScreenOpenRequest(), "disconnect.lost", reason));
    }

    /** The id of the window the server opened (0 is the player's own inventory). */
    public int windowId;

    /**
     * The server opened a window: the screen of its kind over a client copy of its slots (the
     * chests; the dispenser and the dropper, which send the dispenser's window id, show their 3x3 grid).
     */
    public void openWindow(DataEntry2 packet) {
        ClientPlayer player = this.client.player;
        EntityView inventory = player.inventory;
        NamedIntMapping contents = new NamedIntMapping(packet.label, packet.extra, packet.level);
        Entity2 entity = this.world.getEntityById(packet.count);
        ContainerScreen screen;
        if (packet.label.equals("minecraft:crafting_table")) {
            screen = new GuiOverlay(inventory, this.world);
        } else if (packet.label.equals("minecraft:enchanting_table")) {
            screen = new WaveSwayPanel(inventory, this.world, () -> packet.extra);
        } else if (packet.label.equals("minecraft:villager")) {
            screen = new ContainerListScreen(inventory, new StateWrapper(player, packet.extra), this.world);
        } else if (packet.label.equals("minecraft:beacon")) {
            screen = new MapItemScreen(inventory, contents);
        } else if (packet.label.equals("minecraft:brewing_stand")) {
            screen = new ListSlotRenderer(inventory, contents);
        } else if (packet.label.equals("minecraft:hopper")) {
            screen = new ColorPickerWidget(inventory, contents);
        } else if (packet.label.equals("minecraft:furnace")) {
            screen = new FurnaceScreen(inventory, contents);
        } else if (packet.label.equals(new NbtInventory().getGuiId())) {
            screen = new DispenserScreen(inventory, contents);
        } else if (packet.label.equals("minecraft:anvil")) {
            screen = new AnvilScreen(inventory, this.world, player);
        } else if (entity instanceof ChunkSource2) {
            screen = new SlotWidget(inventory, contents, (ChunkSource2) entity);
        } else {
            screen = new ChatPanel(inventory, contents);
        }
        this.client.displayGuiScreen(screen);
        player.openContainer = screen.container;
        this.windowId = packet.index;
        // the enchanting table's pick names the window by its id
        if (screen.container instanceof PanelModel table) {
            table.windowId = packet.index;
        }
    }

    /** The slots of the window with the id: the player's own (0) or the one the server opened, while it is still open. */
    public SlotManager getWindow(int id) {
        if (id == 0) {
            return this.client.player.container;
        }
        return id == this.windowId && this.client.player.openContainer != this.client.player.container ? this.client.player.openContainer : null;
    }

    /** A change of the game's state: the game mode changes (3); the rain's and the thunder's strength (7, 8; the rain's start and end, 1 and 2, come with its strength). */
    public void changeGameState(int state, float value) {
        if (state == 7) {
            this.world.rainStrength = value;
        } else if (state == 8) {
            this.world.thunderStrength = value;
        } else if (state == 3) {
            GameType type = GameType.byId((int) (value + 0.5F));
            this.client.controller.gameType = type;
            this.client.player.setGameType(type);
        }
    }

    @Override
    public void accept(PackedBlockData cached) {
        this.onMain(() -> {
            for (int i = 0; i < cached.size(); ++i) {
                this.loadChunk(cached.lightLevels[i], cached.getStateId(i), true, cached.getFlags(i), cached.getEntryBytes(i));
            }
        });
    }

    @Override
    public void handle(BlockEventPacket packet) {
        this.visit(packet);
    }

    @Override
    public void handle(BytePacket packet) {
        // the modules hear of the line first (ChatMessage); one that cancels it keeps it off the HUD
        this.onMain(() -> {
            ChatMessage event = new ChatMessage(packet.pos.toNameString(), packet.pos, packet.value);
            EventManager.post(event);
            if (!event.isActive()) {
                this.client.ingameGui.handle(event.getChatMessage());
            }
        });
    }

    @Override
    public void handle(BytePacketData packet) {
        this.visit(packet);
    }

    @Override
    public void handle(EntityData cached) {
        this.onMain(() -> {
            Entity2 entity = this.world.getEntityById(cached.id);
            if (entity != null && entity != this.client.player) {
                entity.setPositionAndRotation(cached.x / 32.0D, cached.y / 32.0D, cached.z / 32.0D, cached.yaw * 360 / 256.0F, cached.pitch * 360 / 256.0F);
                entity.serverPosX = cached.x; entity.serverPosY = cached.y; entity.serverPosZ = cached.z;
                entity.onGround = cached.onGround;
            }
        });
    }

    @Override
    public void handle(ExplosionData cached) {
        this.visit(cached);
    }

    @Override
    public void handle(FlagValuePacket packet) {
        this.onMain(() -> this.world.info.spec = packet.value);
    }

    @Override
    public void handle(FloatIntFloatData cached) {
        this.onMain(() -> this.setHealth(cached.first, cached.count));
    }

    @Override
    public void handle(IntArrayPacket packet) {
        this.onMain(() -> {
            for (int id : packet.values) {
                Entity2 entity = this.world.getEntityById(id);
                if (entity != null && entity != this.client.player) {
                    this.world.removeEntity(entity);
                }
            }
        });
    }

    @Override
    public void handle(ModelTree packet) {
        this.visit(packet);
    }

    @Override
    public void handle(PlayerListPacket packet) {
        this.onMain(() -> this.updatePlayerList(packet));
    }

    @Override
    public void handle(TrainSpawnData packet) {
        this.onMain(() -> this.spawnPlayer(packet));
    }

    @Override
    public void handle(ValueWrapper packet) {
        this.onMain(() -> this.world.spawnPos = new BlockPos(packet.value.getX(), packet.value.getY(), packet.value.getZ()));
    }

    @Override
    public void handle(VelocityPacket2 packet) {
        this.onMain(() -> {
            Entity2 entity = this.world.getEntityById(packet.packetId);
            if (entity != null) {
                entity.motionX = packet.motionX / 8000.0D;
                entity.motionY = packet.motionY / 8000.0D;
                entity.motionZ = packet.motionZ / 8000.0D;
            }
        });
    }

    @Override
    public void handleEntityPacket(EntityPacket packet) {
        this.visit(packet);
    }

    @Override
    public void handleVelocityPacket(VelocityPacket packet) {
        this.onMain(() -> this.spawnMob(packet));
    }

    @Override
    public void visit(BitFlagState cached) {
        this.onMain(() -> {
            PlayerAbilityFlags abilities = this.client.player.abilities;
            abilities.invulnerable = abilities.disableDamage = cached.isFlagTwo();
            abilities.flying = cached.isFlagThree();
            abilities.canFly = cached.isFlagFour();
            abilities.creative = abilities.creativeMode = abilities.isCreative = abilities.isCreativeMode = cached.isFlagOne();
        });
    }

    @Override
    public void visit(BytePacketData cached) {
        this.onMain(() -> this.client.player.inventory.slot = cached.value);
    }

    @Override
    public void visit(ElementChain cached) {
        this.onMain(() -> this.disconnected(cached));
    }

    @Override
    public void visit(EntityPacket cached) {
        this.onMain(() -> this.joinGame(cached));
    }

    @Override
    public void visit(IntTag2 cached) {
        this.sendPacket(new IntNode(cached.value));
    }

    @Override
    public void visit(PositionData cached) {
        this.onMain(() -> this.setPlayerPosition(cached));
    }

    @Override
    public void visit(SlotUpdatePacket cached) {
        this.onMain(() -> this.respawn(cached));
    }

    @Override
    public void visit(StatusPacket cached) {
        this.onMain(() -> this.loadChunk(cached.getVersion(), cached.getSequence(), cached.isFull(), cached.getFlags(), cached.getData()));
    }

    @Override
    public void visit(TaskEntry cached) {
        this.onMain(() -> this.world.setBlockState(cached.target, cached.node, 3));
    }

    @Override
    public void visit(UuidPair cached) {
        this.onMain(() -> {
            this.world.totalTime = cached.high;
            this.world.worldTime = Math.abs(cached.low);
            this.world.gameRules.setOrCreateGameRule("doDaylightCycle", String.valueOf(cached.low >= 0)); // sent negative while the rule is off
        });
    }

    @Override
    public void visit(WeightedValue cached) {
        this.onMain(() -> this.changeGameState(cached.state, cached.value));
    }

    @Override
    public void visitItemList(ItemListPacket cached) {
        this.visit(cached);
    }

    @Override
    public void visitNode(IndexedEntry cached) {
        this.visit(cached);
    }

    /** The connection closed (the connection tells its handler under this name): as the server's disconnect. */
    @Override
    public void accept(ElementChain reason) {
        // the server's disconnect packet comes while the channel is open: it closes the channel with its
        // reason, which the connection hands back here once closed (a close seen first keeps it)
        if (this.connection != null && this.connection.isChannelOpen()) {
            this.connection.closeReason = reason instanceof TextComponent2 text ? text : new TextComponent2(reason.getText());
            this.connection.channel.close();
            return;
        }
        this.visit(reason);
    }

    /** The player's experience: the bar's fill, the level and the total. */
    @Override
    public void handleEntityCell(EntityCell packet) {
        this.onMain(() -> {
            this.client.player.experience = packet.progress;
            this.client.player.experienceLevel = packet.primaryValue;
            this.client.player.experienceTotal = packet.secondaryValue;
        });
    }

    /** A player lies down in a bed: it is put on the bed and sleeps (the client's own player behind the sleep screen). */
    @Override
    public void accept(VisitableEntry cached) {
        this.onMain(() -> {
            Entity2 entity = this.world.getEntityById(cached.index);
            if (entity != null) {
                entity.setPosition(cached.parent.getX() + 0.5D, cached.parent.getY() + 0.6875D, cached.parent.getZ() + 0.5D);
                if (entity instanceof Player2 sleeper) {
                    sleeper.sleeping = true;
                    if (entity == this.client.player) {
                        this.client.displayGuiScreen(new SleepScreen());
                    }
                }
            }
        });
    }

    // The overloads below apply nothing: the types no packet hands to this handler, and the packets
    // whose state the client does not keep (the README names them).


    @Override
    public void accept(BlockRecord cached) {
        this.onMain(() -> {
            if (cached.type == -1) {
                this.client.player.inventory.setHeld(cached.data);
                return;
            }
            SlotManager window = this.getWindow(cached.type);
            if (window != null && cached.length >= 0 && cached.length < window.slotList.size()) {
                window.setStackAt(cached.length, cached.data);
            }
        });
    }

    @Override
    public void handle(ActionPacket packet) {
        this.onMain(() -> {
            Entity2 entity = this.world.getEntityById(packet.actionId);
            if (entity == null) {
                return;
            }
            if (packet.action == 0 && entity instanceof AnimatedEntity) {
                ((AnimatedEntity) entity).swingProgress = 0.0F;
            } else if (packet.action == 1) {
                entity.handleStatusUpdate((byte) 2);
            } else if (packet.action == 4) {
                this.client.particleManager.emitParticleAtEntity(entity, ParticleType.CRIT);
            } else if (packet.action == 2 && entity instanceof Player2 sleeper) {
                // leaving the bed
                sleeper.sleeping = false;
                if (entity == this.client.player && this.client.currentScreen instanceof SleepScreen) {
                    this.client.displayGuiScreen(null);
                }
            } else if (packet.action == 5) {
                this.client.particleManager.emitParticleAtEntity(entity, ParticleType.MAGIC_CRIT);
            }
        });
    }

    /** Several blocks of one chunk changed at once. */
    @Override
    public void handle(EntryTable packet) {
        this.onMain(() -> packet.apply(this.world));
    }

    /**
     * Particles the server shows (the particle command): with no count one particle moving by the
     * spread times the speed, else that many spread by a gaussian around the place.
     */
    @Override
    public void handleEntityUpdate(EntityUpdatePacket packet) {
        this.onMain(() -> {
            if (packet.size == 0) {
                this.client.particleManager.spawnParticle(packet.entityType, packet.velX, packet.velY, packet.velZ, packet.fade * packet.width, packet.fade * packet.x, packet.fade * packet.y, packet.ids);
                return;
            }
            java.util.Random random = new java.util.Random();
            for (int i = 0; i < packet.size; ++i) {
                this.client.particleManager.spawnParticle(packet.entityType, packet.velX + random.nextGaussian() * packet.width, packet.velY + random.nextGaussian() * packet.x, packet.velZ + random.nextGaussian() * packet.y,
                        random.nextGaussian() * packet.fade, random.nextGaussian() * packet.fade, random.nextGaussian() * packet.fade, packet.ids);
            }
        });
    }

    /** A map's colours and markers: the client world's data of that map (made when new) takes them. */
    @Override
    public void handle(BatchImpl packet) {
        this.onMain(() -> packet.fill(MapDitherRenderer.getMapDataById(packet.getId(), this.world)));
    }

    @Override
    public void handle(BufferPacket cached) {
byte[] data = new byte[cached.buffer.readableBytes()];
        cached.buffer.getBytes(cached.buffer.readerIndex(), data);
        this.onMain(() -> {
            EventManager.post(new PluginMessage(cached.name, data));
            if (LCPacket.CHANNEL.equals(cached.name)) {
                ServerApiHandler.handle(data);
            }
        });
    }

    @Override
    public void handle(ComponentContainer cached) {
    }

    /** The world border changed (its centre, size, move, warnings): the client world's border takes it. */
    @Override
    public void handle(EntityStateData cached) {
        this.onMain(() -> cached.apply(this.world.border));
    }

    @Override
    public void handle(JsonArrayPacket packet) {
    }

    /**
     * The server offers its resource pack (its address and hash): it is downloaded into the game
     * folder's server-resource-packs, and the server hears how that ended (ResponseCallback).
     */
    @Override
    public void handle(KeyValuePacket cached) {
        String hash = cached.getValue() != null && cached.getValue().matches("[0-9a-fA-F]{40}") ? cached.getValue() : Integer.toHexString(cached.getKey().hashCode());
        java.io.File file = new java.io.File(new java.io.File(this.client.getRootDir(), "server-resource-packs"), hash);
        file.getParentFile().mkdirs();
        // the download swallows its errors: a pack that is not there afterwards failed
        com.google.common.util.concurrent.ListenableFuture download = HttpUtil.submitDownload(file, cached.getKey(), Maps.newHashMap(), 52428800, null, this.client.toProxy());
        com.google.common.util.concurrent.Futures.addCallback(com.google.common.util.concurrent.Futures.transform(download, (com.google.common.base.Function<Object, java.io.File>) done -> {
            if (!file.isFile()) {
                throw new IllegalStateException("The server's resource pack was not downloaded");
            }
            return file;
        }), new ResponseCallback(this, cached.getValue()));
    }

    @Override
    public void handle(MappedIdPacket cached) {
        this.onMain(() -> {
            Entity2 entity = this.world.getEntityById(cached.value);
            this.client.renderTarget = entity instanceof ClientPlayer ? (ClientPlayer) entity : this.client.player;
        });
    }

    @Override
    public void handle(NamedEntryList packet) {
        // an entity's attributes: each named one takes its base value and modifiers as the server holds them
        this.onMain(() -> {
            if (!(this.world.getEntityById(packet.getVersion()) instanceof AnimatedEntity living)) {
                return;
            }
            for (WeightedGroup group : packet.getEntries()) {
                Measurable attribute = group.getName().equals(EntityCodec.MOVEMENT_SPEED.getName()) ? EntityCodec.MOVEMENT_SPEED : group.getName().equals(EntityCodec.MAX_HEALTH.getName()) ? EntityCodec.MAX_HEALTH : null;
                for (Measurable held : living.attributes.keySet()) {
                    if (held.getName().equals(group.getName())) {
                        attribute = held;
                    }
                }
                if (attribute != null) {
                    AttributeInstance instance = living.getAttribute(attribute);
                    instance.setBaseValue(group.getWeight());
                    instance.clear();
                    for (AttributeModifier modifier : group.getItems()) {
                        instance.add(modifier);
                    }
                }
            }
        });
    }

    /**
     * A scoreboard team (the client world's scoreboard record, MenuItem): made (0), removed (1), its
     * names, flags, name-tag state and colour changed (0, 2), players added (0, 3) or taken out (4).
     */
    @Override
    public void writeTo(ModInfoPacket packet) {
        this.onMain(() -> {
            EntryRegistry2 scoreboard = this.world.getEntryRegistry();
            MenuItem team = packet.kind == 0 ? scoreboard.createRecord(packet.name) : scoreboard.findRecord(packet.name);
            if (team == null) {
                return;
            }
            if (packet.kind == 0 || packet.kind == 2) {
                team.setName(packet.licence);
                team.setSuffix(packet.author);
                team.setSuffix2(packet.description);
                team.setFlags(packet.majorVersion);
                MenuState state = MenuState.fromName(packet.homepage);
                if (state != null) {
                    team.setState(state);
                }
                ChatFormatting2 colour = ChatFormatting2.fromId(packet.checksum);
                if (colour != null) {
                    team.setKind(colour);
                }
            }
            for (Object player : packet.entries) {
                if (packet.kind == 0 || packet.kind == 3) {
                    scoreboard.rename((String) player, packet.name);
                } else if (packet.kind == 4 && scoreboard.findByName((String) player) == team) {
                    scoreboard.unlinkName((String) player, team);
                }
            }
            if (packet.kind == 1) {
                scoreboard.removeRecord(team);
            }
        });
    }

    /** A player's score in an objective changed (CUSTOM) or went (DEFAULT; with no objective named, from every objective). */
    @Override
    public void handle(NamedTag packet) {
        this.onMain(() -> {
            EntryRegistry2 scoreboard = this.world.getEntryRegistry();
            SettingEntry objective = scoreboard.findEntry(packet.getTitle());
            if (packet.getGeneratorType() == ChunkGenerator2.CUSTOM && objective != null) {
                scoreboard.getOrCreateEntry(packet.getName(), objective).setValue(packet.getCount());
            } else if (packet.getGeneratorType() == ChunkGenerator2.DEFAULT) {
                if (packet.getTitle().isEmpty()) {
                    scoreboard.getNamedMap(packet.getName()).clear();
                } else {
                    scoreboard.getNamedMap(packet.getName()).remove(objective);
                }
            }
        });
    }

    /** A lightning bolt strikes (the one global entity kind, 1): the client's bolt flashes the sky and sounds. The fields hold the id, then the place in thirty-seconds of a block. */
    @Override
    public void handle(PositionPacket packet) {
        this.onMain(() -> {
            if (packet.flags == 1) {
                StrikeEntity bolt = new StrikeEntity(this.world, packet.posY / 32.0D, packet.posZ / 32.0D, packet.length / 32.0D);
                bolt.entityId = packet.posX;
                this.world.spawnEntity(bolt);
            }
        });
    }

    @Override
    public void handle(PositionedEntry cached) {
        this.onMain(() -> {
            RegisteredType blockEntity = this.world.getTileEntity(cached.entryPosition);
            if (blockEntity != null) {
                blockEntity.readData(cached.entryHolder);
            }
        });
    }

    @Override
    public void handle(SerialPacket packet) {
        // a potion effect an entity got
        this.onMain(() -> {
            if (this.world.getEntityById(packet.getId()) instanceof AnimatedEntity living) {
                living.addEffect(new PotionEffect(packet.getMode() & 0xFF, packet.getLength(), packet.getKind(), false, !packet.isFlagged()));
            }
        });
    }

    @Override
    public void handle(TrackedPacket cached) {
        this.onMain(() -> {
            Entity2 entity = this.world.getEntityById(cached.index);
            if (entity != null) {
                entity.handleStatusUpdate(cached.flag);
            }
            if (entity instanceof ModelLayer guardian && cached.flag == 21) {
                // the guardian starts its attack (MobAiTask): its beam's sound follows it
                this.client.getSoundHandler().track(new PositionSmoother(guardian));
            }
        });
    }

    @Override
    public void handle(TypedPayload packet) {
        this.onMain(() -> {
            if (packet.kind == Tier.ENTITY) {
                this.client.ingameGui.displayTitle(packet.payload.getFormattedText(), null, -1, -1, -1);
            } else if (packet.kind == Tier.ITEM) {
                this.client.ingameGui.displayTitle(null, packet.payload.getFormattedText(), -1, -1, -1);
            } else if (packet.kind == Tier.BLOCK) {
                this.client.ingameGui.displayTitle(null, null, packet.level, packet.amount, packet.extra);
            }
        });
    }

    @Override
    public void handle(ValuePacket packet) {
        this.onMain(() -> {
            if (packet.mode == EntryMode.SECONDARY && packet.secondaryId == this.client.player.entityId && !(this.client.currentScreen instanceof MenuScreen3)) {
                this.client.displayGuiScreen(new MenuScreen3());
            }
        });
    }

    @Override
    public void handleInventoryData(InventoryData packet) {
    }

    @Override
    public void visit(AbilityData cached) {
    }

    @Override
    public void visit(AnimationData cached) {
    }

    /** An entity got on a vehicle, or off it (no vehicle); a leash is not kept. */
    @Override
    public void visit(AttachData cached) {
        this.onMain(() -> {
            Entity2 entity = this.world.getEntityById(cached.entityId);
            if (entity != null && !cached.leash) {
                Entity2 vehicle = this.world.getEntityById(cached.vehicleId);
                entity.mountEntity(vehicle);
                if (entity == this.client.player) {
                    // the riding sound reads the vehicle as the player's owner; in a minecart it plays while the cart rolls
                    this.client.player.owner = vehicle;
                    if (vehicle instanceof AbstractEntity2 cart) {
                        this.client.getSoundHandler().track(new PlayerTrackingTask(this.client.player, cart));
                    }
                }
            }
        });
    }

    @Override
    public void visit(BlockEventPacket cached) {
        this.onMain(() -> this.world.playSound(cached.pos, cached.block, cached.meta, cached.data));
    }

    /** An experience orb the server spawns, of its value, at its place (in thirty-seconds of a block). */
    @Override
    public void visit(BoundsPacket cached) {
        this.onMain(() -> {
            Drifter orb = new Drifter(this.world, cached.getExtent() / 32.0D, cached.getHeight() / 32.0D, cached.getDepth() / 32.0D, cached.getFlags());
            orb.entityId = cached.getWidth();
            orb.serverPosX = cached.getExtent(); orb.serverPosY = cached.getHeight(); orb.serverPosZ = cached.getDepth();
            orb.motionX = orb.motionY = orb.motionZ = 0.0D;
            this.world.spawnEntity(orb);
        });
    }

    /** An entity moved (in thirty-seconds of a block) or turned. */
    @Override
    public void visit(ByteFlagsPacket cached) {
        this.onMain(() -> {
            Entity2 entity = this.world.getEntityById(cached.id);
            if (entity == null || entity == this.client.player) {
                return;
            }
            if (cached instanceof ByteConfigWidget) {
                // the move is from where the server last put it, not from where the client's own ticks took it
                entity.serverPosX += cached.level; entity.serverPosY += cached.kind; entity.serverPosZ += cached.flags;
                entity.setPosition(entity.serverPosX / 32.0D, entity.serverPosY / 32.0D, entity.serverPosZ / 32.0D);
                entity.onGround = cached.ready;
            } else if (cached instanceof ExtendedFlagsPacket) {
                entity.setRotation(cached.mode * 360 / 256.0F, cached.extra * 360 / 256.0F);
                entity.onGround = cached.ready;
            }
        });
    }

    @Override
    public void visit(ByteValue cached) {
    }

    @Override
    public void visit(CameraData cached) {
    }

    @Override
    public void visit(ChannelTask cached) {
    }

    @Override
    public void visit(ChatMessage cached) {
    }

    @Override
    public void visit(ChunkDataEntry cached) {
        // an entity that is no mob or player (an item, a cart, an arrow ...), made by its type id at its place
        this.onMain(() -> {
            Entity2 entity = TypeRegistry.createById(cached.sizeY & 255, this.world);
            if (entity != null) {
                entity.entityId = cached.version;
                entity.setPositionAndRotation(cached.dataSize / 32.0D, cached.sizeX / 32.0D, cached.height / 32.0D, cached.flags * 360 / 256.0F, cached.blockMeta * 360 / 256.0F);
                entity.serverPosX = cached.dataSize; entity.serverPosY = cached.sizeX; entity.serverPosZ = cached.height;
                entity.motionX = cached.offsetX / 8000.0D;
                entity.motionY = cached.blockLight / 8000.0D;
                entity.motionZ = cached.skyLight / 8000.0D;
                if (entity instanceof HerdAnimal falling) {
                    // the falling block's state, from the spawn data
                    falling.behavior = Block.getStateById(cached.entryCount);
                }
                if (entity instanceof EntityFishHook hook && this.world.getEntityById(cached.entryCount) instanceof Player2 angler) {
                    hook.angler = angler;
                }
                if (entity instanceof Projectile3 arrow && this.world.getEntityById(cached.entryCount - 1) instanceof AnimatedEntity shooter) {
                    // its shooter, which it cannot hit as it leaves the bow
                    arrow.owner = shooter;
                }
                this.world.spawnEntity(entity);
                if (entity instanceof AbstractEntity2 cart) {
                    // a minecart rolls with its moving sound, louder as it goes faster
                    this.client.getSoundHandler().track(new PlayerModelAnimator(cart));
                }
            }
        });
    }

    @Override
    public void visit(ClientComponents cached) {
    }

    @Override
    public void visit(CollectItem cached) {
    }

    @Override
    public void visit(Component2 cached) {
    }

    @Override
    public void visit(CustomPayload cached) {
    }

    @Override
    public void visit(DataEntry2 cached) {
        this.onMain(() -> this.openWindow(cached));
    }

    @Override
    public void visit(EffectEntry cached) {
    }

    @Override
    public void visit(EntityMotion cached) {
    }

    @Override
    public void visit(EntityVelocity cached) {
    }

    @Override
    public void visit(EntryCountMap cached) {
        // the player's statistics, which the statistics screen shows
        this.onMain(() -> {
            for (Object entry : cached.getCounts().entrySet()) {
                Map.Entry<?, ?> count = (Map.Entry<?, ?>) entry;
                this.client.player.getTime().setDepth(this.client.player, (IndexElement) count.getKey(), (Integer) count.getValue());
            }
            if (this.client.currentScreen instanceof FuncFormat screen) {
                screen.buildLists();
            }
        });
    }

    /** What another player or a mob holds or wears (0 held, 1-4 the armour from the feet up). */
    @Override
    public void visit(EquipmentData cached) {
        this.onMain(() -> {
            Entity2 entity = this.world.getEntityById(cached.entityId);
            if (entity instanceof Player2 player && entity != this.client.player) {
                if (cached.slot == 0) {
                    player.inventory.mainInventory[player.inventory.slot] = cached.stack;
                } else {
                    player.inventory.armorInventory[cached.slot - 1] = cached.stack;
                }
            } else if (entity instanceof AnimatedEntity living && entity != this.client.player) {
                living.setEquipment(cached.slot, cached.stack);
            }
        });
    }

    @Override
    public void visit(ExperienceData cached) {
    }

    /** An explosion near the player: its sound, particles and broken blocks on the client's world, and its push on the player. */
    @Override
    public void visit(ExplosionData cached) {
        this.onMain(() -> {
            new Explosion(this.world, null, cached.getX(), cached.getY(), cached.getZ(), cached.getRadius(), cached.getBlocks()).doExplosionB(true);
            this.client.player.motionX += cached.getOffsetX();
            this.client.player.motionY += cached.getOffsetY();
            this.client.player.motionZ += cached.getOffsetZ();
        });
    }

    @Override
    public void visit(HealthUpdate cached) {
    }

    @Override
    public void visit(HeldItemChange cached) {
    }

    @Override
    public void visit(IndexedEntry cached) {
    }

    @Override
    public void visit(IndexedPosition cached) {
        // another player breaking a block: its cracks show through the world's listeners (the world renderer)
        this.onMain(() -> {
            for (EventSink listener : this.world.listeners) {
                listener.onBlockBreakStage(cached.entityId, new Vector3(cached.position), cached.progress);
            }
        });
    }

    @Override
    public void visit(IndexedSlot cached) {
    }

    @Override
    public void visit(IntPairTag cached) {
        this.onMain(() -> {
            Entity2 collected = this.world.getEntityById(cached.posX);
            Entity2 collector = this.world.getEntityById(cached.posY);
            if (collected != null && collector != null) {
                this.client.particleManager.addPickupEffect(collected, collector);
                this.world.removeEntity(collected);
            }
        });
    }

    @Override
    public void visit(ItemCategory cached) {
    }

    /** The server compresses what it sends from the threshold on (negative: not at all), as it may tell at login. */
    @Override
    public void visit(ItemHolder3 cached) {
        this.connection.setCompressionThreshold(cached.getCount());
    }

    @Override
    public void visit(ItemListPacket cached) {
        this.onMain(() -> {
            SlotManager window = this.getWindow(cached.type);
            if (window != null) {
                window.setStacks(cached.items);
            }
        });
    }

    @Override
    public void visit(ListScreen cached) {
    }

    @Override
    public void visit(MapData cached) {
    }

    /** An entity's watched values changed (its flags, health, a mob's kind ...). */
    @Override
    public void visit(MetadataEntry cached) {
        this.onMain(() -> this.applyMetadata(this.world.getEntityById(cached.entityId), cached.entries));
    }

    public void applyMetadata(Entity2 entity, java.util.List entries) {
        if (entity != null && entries != null) {
            for (Object item : entries) {
                DataTracker.Entry entry = (DataTracker.Entry) item;
                entity.getEntityData().set(entry.id, entry.value);
            }
            if (entity instanceof PlayerEntity other) {
                // another player sneaks by its flags (watched 0, 2 sneaking)
                other.sneaking = (other.getEntityData().getByte(0) & 2) != 0;
            }
        }
    }

    /** Where another entity's head looks. */
    @Override
    public void visit(HeadLookPacket cached) {
        this.onMain(() -> {
            Entity2 entity = this.world.getEntityById(cached.entityId);
            if (entity instanceof AnimatedEntity living && entity != this.client.player) {
                living.headYaw = cached.yaw * 360 / 256.0F;
            }
        });
    }

    @Override
    public void visit(ModelTree cached) {
        this.onMain(() -> {
            RegisteredType sign = this.world.getTileEntity(cached.root);
            if (sign instanceof ChunkEntityCache) {
                System.arraycopy(cached.children, 0, ((ChunkEntityCache) sign).slots, 0, 4);
            }
        });
    }

    @Override
    public void visit(NameEntry cached) {
    }

    @Override
    public void visit(NamedTag cached) {
        this.handle(cached);
    }

    @Override
    public void visit(PacketData cached) {
        this.onMain(() -> this.world.playEvent(cached.getIndex(), cached.getSource(), cached.getSize()));
    }

    @Override
    public void visit(PacketLocation cached) {
    }

    @Override
    public void visit(ProfileEntry cached) {
    }

    @Override
    public void visit(PropertyEntry cached) {
    }

    /** A painting the server spawns: its art by name, hanging on the block at the face. */
    @Override
    public void visit(RecordEntry cached) {
        this.onMain(() -> {
            EntryReader painting = new EntryReader(this.world);
            for (BlockModelSet art : BlockModelSet.values()) {
                painting.mode = art.key.equals(cached.getName()) ? art : painting.mode;
            }
            painting.anchor = cached.getCategory();
            painting.updateFacing(cached.getType());
            painting.setLocation(painting.anchor.getX() + 0.5D, painting.anchor.getY() + 0.5D, painting.anchor.getZ() + 0.5D);
            painting.entityId = cached.getId();
            this.world.spawnEntity(painting);
        });
    }

    @Override
    public void visit(RegistryEntry cached) {
    }

    @Override
    public void visit(ResourcePackData cached) {
    }

    @Override
    public void visit(RespawnData cached) {
    }

    @Override
    public void visit(SaveableBox cached) {
        this.onMain(() -> this.world.playSound(cached.sizeX / 8.0D, cached.sizeY / 8.0D, cached.sizeZ / 8.0D, cached.name, cached.alpha, cached.facing / 63.0F));
    }

    @Override
    public void visit(ScoreUpdate cached) {
    }

    @Override
    public void visit(Segment cached) {
    }

    /** A scoreboard objective is added (0), removed (1) or retitled (2); the client counts nothing itself, so its criterion is a plain one. */
    @Override
    public void visit(SerializedEntry2 cached) {
        this.onMain(() -> {
            EntryRegistry2 scoreboard = this.world.getEntryRegistry();
            SettingEntry objective = cached.getMode() == 0 ? scoreboard.createEntry(cached.getName(), () -> "dummy") : scoreboard.findEntry(cached.getName());
            if (objective == null) {
                return;
            }
            if (cached.getMode() == 1) {
                scoreboard.removeAll(objective);
            } else {
                objective.setText(cached.getValue());
                objective.setListener(ListenerType.fromName(cached.getContent().asString()));
            }
        });
    }

    @Override
    public void visit(ShapeFactory cached) {
    }

    @Override
    public void visit(SignUpdate cached) {
    }

    @Override
    public void visit(SimpleVisitorHolder cached) {
        this.onMain(() -> {
            RegisteredType sign = this.world.getTileEntity(cached.target);
            if (sign instanceof ChunkEntityCache) {
                this.client.displayGuiScreen(new TextInputScreen((ChunkEntityCache) sign));
            }
        });
    }

    @Override
    public void visit(SoundEffect cached) {
    }

    @Override
    public void visit(SpawnRule cached) {
    }

    @Override
    public void visit(StatisticsData cached) {
    }

    @Override
    public void visit(StructurePiece6 cached) {
    }

    /** The server refused a window click (its stacks differ): the client owns up, and the server then sends the window's items again. */
    @Override
    public void visit(SyncStatePacket cached) {
        this.onMain(() -> {
            if (!cached.isEnabled() && this.getWindow(cached.getTypeId()) != null) {
                this.sendPacket(new SerializableEntry(cached.getTypeId(), cached.getDelay(), true));
            }
        });
    }

    /** The server's completions: the modules may swap them (the name hider), then the chat line takes them. */
    @Override
    public void visit(TabCompletion cached) {
        this.onMain(() -> {
            CompletionList event = new CompletionList(cached.completions);
            EventManager.post(event);
            if (this.client.currentScreen instanceof ChatInputScreen chat) {
                chat.takeCompletions(event.getCompletions());
            }
        });
    }

    @Override
    public void visit(TeamInfo cached) {
    }

    @Override
    public void visit(TileEntityData cached) {
    }

    @Override
    public void visit(TitleText cached) {
    }

    /** The objective a display slot (the list, the sidebar, below the name) shows; none when it names none. */
    @Override
    public void visit(TypedEntry cached) {
        this.onMain(() -> {
            EntryRegistry2 scoreboard = this.world.getEntryRegistry();
            scoreboard.setSlot(cached.getTypeId(), cached.getLabel().isEmpty() ? null : scoreboard.findEntry(cached.getLabel()));
        });
    }

    @Override
    public void visit(ValueWrapper cached) {
    }

    @Override
    public void visit(VisitableEntry cached) {
    }

    /** A progress value of the open window (the furnace's fuel and cooking) goes to its container. */
    @Override
    public void visit(WindowProperty cached) {
        this.onMain(() -> {
            SlotManager window = this.getWindow(cached.windowId);
            if (window != null) {
                window.onDataChanged(cached.property, cached.value);
            }
        });
    }

    @Override
    public void visit(WorldTime cached) {
    }
}
