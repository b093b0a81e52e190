package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The server's play handler of one player's connection: it takes the player's packets (movement,
 * digging, placing, chat and commands, windows, held item, abilities, settings, keep-alive,
 * respawn) on the server thread, and each tick sends the player the chunks around it (loading or
 * generating them), keep-alives and the time. The server-side API's packets (emotes, server rules
 * and the rest) have no use on this server and are left alone.
 */
public class PlayerNetworkHandler implements EventVisitor, ClientVisitor, DataSink, Updatable {
    public ResultSink connection;
    public RotatableEntity player;
    /** The chunks the player has been sent, by packed coordinates. */
    public Set<Long> sentChunks = new HashSet<>();
    public int ticks;
    public int keepAliveId;
    public long keepAliveSent;
    public int latency;
    /** The health and food level the client was last told of. */
    public float lastHealth = -1.0F;
    public int lastFood = -1;
    /** The experience level and total the client was last told of. */
    public int lastLevel = -1;
    public int lastExperience = -1;
    /** The view distance the client asked for (its settings packet); the server's own until then. */
    public int viewDistance = -1;
    /** The weather the client was last told of: whether it rains, the rain's and the thunder's strength. */
    public boolean lastRaining;
    public float lastRainStrength = -1.0F;
    public float lastThunderStrength = -1.0F;

    public PlayerNetworkHandler(ResultSink connection, RotatableEntity player) {
        this.connection = connection;
        this.player = player;
        connection.setHandler(this);
    }

    /** Sends the packet to the player (add: the name the scoreboard sends by). */
    public void add(Codec packet) {
        this.addValue(packet);
    }

    public void addValue(Codec packet) {
        this.connection.sendPacket(packet);
    }

    /** Writes out what is queued for the player. */
    public void flush() {
        this.connection.flushOutbound();
    }

    /** Drops the player, telling it why. */
    public void disconnect(String reason) {
        // the client is sent the reason (the disconnect packet) and the connection closes once it is written
        TextComponent2 text = new TextComponent2(reason);
        this.connection.addListener(new PacketCodec(text), new OperationCompleteListener(null, this.connection, text));
    }

    public ServerHolder getServer() {
        return ServerHolder.getInstance();
    }

    public Level3 getLevel() {
        return (Level3) this.player.world;
    }

    /** Runs the step on the server thread: packets arrive on the connection's thread. */
    public void schedule(Runnable step) {
        this.getServer().submitTask(step);
    }

    /** Once a tick, from the server's network tick: the player's own tick (air, fire, food, effects), chunks, health and food and experience when they change, the open window's changes, keep-alive every 15 seconds, the time every second. */
    @Override
    public void update() {
        ++this.ticks;
        if (!this.player.velocityChanged) {
            // its client moves the player: a push once sent to it (a blast's, a blow's) is spent, not sent again with a later hurt
            this.player.motionX = this.player.motionY = this.player.motionZ = 0.0D;
        }
        this.player.onUpdate();
        if (this.player instanceof Animal connected) {
            connected.tickPortal();
            connected.tickSleep();
        }
        this.sendChunks();
        if (this.player.getHealth() != this.lastHealth || this.player.getFoodStats().getTicks() != this.lastFood) {
            this.lastHealth = this.player.getHealth();
            this.lastFood = this.player.getFoodStats().getTicks();
            this.addValue(new FloatIntFloatData(this.lastHealth, this.lastFood, this.player.getFoodStats().getSwingAmount()));
        }
        if (this.player.experienceLevel != this.lastLevel || this.player.experienceTotal != this.lastExperience) {
            this.lastLevel = this.player.experienceLevel;
            this.lastExperience = this.player.experienceTotal;
            this.addValue(new EntityCell(this.player.experience, this.lastExperience, this.lastLevel));
        }
        this.sendWeather();
        if (this.player.openContainer != null) {
            this.player.openContainer.updateSlots();
        }
        if (this.ticks % 300 == 0) {
            this.keepAliveId = (int) System.nanoTime();
            this.keepAliveSent = System.currentTimeMillis();
            this.addValue(new IntTag2(this.keepAliveId));
        }
        if (this.ticks % 20 == 0 && this.player.world != null) {
            this.addValue(new UuidPair(this.player.world.getTotalTime(), this.player.world.getWorldTime(), this.player.world.getGameRules().getBoolean("doDaylightCycle")));
        }
    }

    /** The player's world's weather as it changes (and on join): rain begins (1) or ends (2), the rain's (7) and the thunder's (8) strength. */
    public void sendWeather() {
        World4 world = this.player.world;
        if (world == null) {
            return;
        }
        if (world.isRaining() != this.lastRaining) {
            this.lastRaining = world.isRaining();
            this.addValue(new WeightedValue(this.lastRaining ? 1 : 2, 0.0F));
        }
        if (world.rainStrength != this.lastRainStrength) {
            this.lastRainStrength = world.rainStrength;
            this.addValue(new WeightedValue(7, world.rainStrength));
        }
        if (world.thunderStrength != this.lastThunderStrength) {
            this.lastThunderStrength = world.thunderStrength;
            this.addValue(new WeightedValue(8, world.thunderStrength));
        }
    }

    /** The chunks within the view distance of the player that it has not been sent yet are sent (nearest ring first), with their block entities' data and the entities in them; those left behind are unloaded on the client. */
    public void sendChunks() {
        Level3 level = this.getLevel();
        if (level == null) {
            return;
        }
        int distance = this.viewDistance > 0 ? Math.min(this.viewDistance, this.getServer().getPlayerList().getChildName()) : this.getServer().getPlayerList().getChildName();
        int centerX = MathUtils.floorDouble(this.player.posX) >> 4;
        int centerZ = MathUtils.floorDouble(this.player.posZ) >> 4;
        int sent = 0;
        for (int ring = 0; ring <= distance && sent < 10; ++ring) {
            for (int x = centerX - ring; x <= centerX + ring && sent < 10; ++x) {
                for (int z = centerZ - ring; z <= centerZ + ring && sent < 10; ++z) {
                    if (Math.abs(x - centerX) != ring && Math.abs(z - centerZ) != ring) {
                        continue;
                    }
                    if (this.sentChunks.add(Level3.chunkKey(x, z))) {
                        Chunk chunk = level.loadChunk(x, z);
                        this.addValue(new StatusPacket(chunk, true, 65535));
                        for (RegisteredType blockEntity : new java.util.ArrayList<>(level.blockEntities.values())) {
                            Codec update = blockEntity.location.getX() >> 4 == x && blockEntity.location.getZ() >> 4 == z ? blockEntity.createTarget() : null;
                            if (update != null) {
                                this.addValue(update);
                            }
                        }
                        level.entityTracker.notifyTracker((Animal) this.player, chunk);
                        ++sent;
                    }
                }
            }
        }
        this.sentChunks.removeIf(key -> {
            int x = (int) (key >> 32);
            int z = (int) (long) key;
            if (Math.abs(x - centerX) > distance + 1 || Math.abs(z - centerZ) > distance + 1) {
                this.addValue(new StatusPacket(level.getChunk(x, z), true, 0));
                return true;
            }
            return false;
        });
    }

    /** Where the player was last put; until its client answers from there, its older movement packets are left alone. */
    public double[] teleportTarget;

    /** Puts the player at the place and tells its client so (the client answers with its position). */
    public void setPlayerLocation(double x, double y, double z, float yaw, float pitch) {
        this.teleportTarget = new double[] {x, y, z};
        this.player.setLocationAndAngles(x, y, z, yaw, pitch);
        this.addValue(new PositionData(x, y, z, yaw, pitch, 0));
    }

    /** Sends the player a chat line. */
    public void sendMessage(ElementChain message) {
        this.addValue(new BytePacket(message, (byte) 0));
    }

    /** The player as the one who runs its commands: its name, world and place; operators, and the owner of a world with cheats on, may run them all. */
    public CommandSender getCommandSender() {
        RotatableEntity player = this.player;
        return new CommandSender() {
            @Override
            public String getName() {
                return player.getName();
            }

            @Override
            public World4 getOrigin() {
                return player.world;
            }

            @Override
            public Entity2 getSource() {
                return player;
            }

            @Override
            public Vector3 getOffsetPosition() {
                return new Vector3(player.posX, player.posY + 0.5D, player.posZ);
            }

            @Override
            public Vector32 getPositionVector() {
                return new Vector32(player.posX, player.posY, player.posZ);
            }

            @Override
            public boolean canUse(int level, String commandName) {
                PlayerList list = ServerHolder.getInstance().getPlayerList();
                return "seed".equals(commandName) || "tell".equals(commandName) || "help".equals(commandName) || "me".equals(commandName) || list.isOperator(player.getProfile()) || list.isOwner(player) && player.world.getWorldInfo().isHidden();
            }

            @Override
            public void accept(ElementChain message) {
                PlayerNetworkHandler.this.sendMessage(message);
            }
        };
    }

    // ---- the player's packets

    /** Keep-alive: the answer to the last one gives the latency. */
    @Override
    public void visit(IntNode packet) {
        if (packet.index == this.keepAliveId) {
            this.latency = (int) (System.currentTimeMillis() - this.keepAliveSent);
        }
    }

    /** Chat: a line starting with / is a command, any other goes to every player as "<name> text". */
    @Override
    public void visit(StringNode packet) {
        String text = packet.getValue() == null ? "" : packet.getValue().trim();
        if (text.isEmpty()) {
            return;
        }
        this.schedule(() -> {
            if (text.startsWith("/")) {
                this.getServer().getCommandManager().execute(this.getCommandSender(), text.substring(1));
            } else {
                TextComponent2 line = new TextComponent2("<" + this.player.getName() + "> " + text);
                ServerHolder.LOGGER.info(line.toNameString());
                for (Animal other : this.getServer().getPlayerList().players) {
                    if (other.connection != null && other.connection.chatVisibility == ChatVisibility.FULL) {
                        other.connection.sendMessage(line);
                    }
                }
            }
        });
    }

    /** Movement (position, look, both or neither): the player stands where its client says, once the client has answered the last move the server made. */
    @Override
    public void visitOther(ControllerState packet) {
        this.schedule(() -> {
            double x = packet.isActive() ? packet.getForwardSpeed() : this.player.posX;
            double y = packet.isActive() ? packet.getStrafeSpeed() : this.player.posY;
            double z = packet.isActive() ? packet.getTurnSpeed() : this.player.posZ;
            if (this.teleportTarget != null) {
                if (!packet.isActive() || Math.abs(x - this.teleportTarget[0]) > 0.01D || Math.abs(y - this.teleportTarget[1]) > 0.01D || Math.abs(z - this.teleportTarget[2]) > 0.01D) {
                    return;
                }
                this.teleportTarget = null;
            }
            float yaw = packet.jumping ? packet.getYaw() : this.player.rotationYaw;
            float pitch = packet.jumping ? packet.getPitch() : this.player.rotationPitch;
            // walking tires the player (hunger): a hundredth of exhaustion a block, a tenth sprinting; a jump a fifth, four fifths sprinting
            double walked = Math.sqrt((x - this.player.posX) * (x - this.player.posX) + (z - this.player.posZ) * (z - this.player.posZ));
            this.player.addExhaustion((float) walked * (this.player.isSprinting() ? 0.1F : 0.01F));
            if (this.player.onGround && !packet.isVisible() && y > this.player.posY) {
                this.player.addExhaustion(this.player.isSprinting() ? 0.8F : 0.2F);
            }
            double dy = y - this.player.posY;
            this.player.setLocationAndAngles(x, y, z, yaw, pitch);
            this.player.onGround = packet.isVisible();
            // the fall the client reports: landing after more than three blocks hurts
            this.player.updateFallState(dy, this.player.onGround, null, null);
        });
    }

    @Override
    public void process(ControllerState packet) {
        this.visitOther(packet);
    }

    /** Digging: a creative player breaks the block at once, another when the digging ends; the block's drop falls in survival. */
    @Override
    public void visit(ContainerPacket packet) {
        this.schedule(() -> {
            World4 world = this.player.world;
            BlockPos pos = packet.item;
            boolean creative = this.player.abilities.isCreativeMode;
            if (packet.window == Window.START_DESTROY_BLOCK && creative || packet.window == Window.STOP_DESTROY_BLOCK && !creative) {
                if (this.player.abilities.mayEdit && world.border.containsBlock(pos) && !world.isAir(pos) && world.getBlockState(pos).getBlock().getBlockHardness(world, pos) >= 0.0F && this.player.getDistanceSq(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D) < 64.0D) {
                    BlockState state = world.getBlockState(pos);
                    RegisteredType blockEntity = world.getTileEntity(pos);
                    // the block is destroyed without World4.destroyBlock's drop: a survival player harvests it (its drop, stat, exhaustion)
                    // stone, ores and metal blocks drop only to a tool that can harvest them (the item's harvest rule)
                    EffectInstance held = this.player.inventory.mainInventory[this.player.inventory.slot];
                    boolean harvests = !state.getBlock().getMaterial().isToolRequired() || held != null && held.getItem().canMove(state.getBlock());
                    // the other players near see and hear the block break (the world event); the player's own client shows its own
                    world.playEvent(this.player, 2001, pos, Block.getStateId(state));
                    if (world.destroyBlock(pos, false) && !creative && harvests) {
                        state.getBlock().tick(world, this.player, new Vector3(pos), state, blockEntity);
                    }
                    // the held tool wears for the block broken (a broken tool leaves the hand)
                    if (!creative && held != null) {
                        held.getItem().canMove(held, world, state.getBlock(), new Vector3(pos), this.player);
                        if (held.count <= 0) {
                            this.player.inventory.mainInventory[this.player.inventory.slot] = null;
                        }
                    }
                }
                this.addValue(new TaskEntry(world, pos));
            } else if (packet.window == Window.ABORT_DESTROY_BLOCK) {
                this.addValue(new TaskEntry(world, pos));
            } else if (packet.window == Window.DROP_ITEM || packet.window == Window.DROP_ALL_ITEMS) {
                // the drop key throws one of the held stack, or all of it
                EffectInstance held = this.player.inventory.mainInventory[this.player.inventory.slot];
                if (held != null) {
                    this.player.dropItem(this.player.inventory.takeEffect(this.player.inventory.slot, packet.window == Window.DROP_ALL_ITEMS ? held.count : 1), false);
                }
            } else if (packet.window == Window.RELEASE_USE_ITEM && this.player.heldStack != null) {
                // the use key let go: the item in use takes its release step with the ticks it had left (the bow shoots)
                EffectInstance using = this.player.heldStack;
                this.player.heldStack = null;
                using.getItem().adjustCombatResult(using, world, this.player, this.player.timer);
            }
        });
    }

    /**
     * Placing and using: the block used is activated (a door, a chest); else a held block is put
     * against the face clicked (or in place of a replaceable block), one taken from the stack
     * outside creative; another held item is used on the block (seeds, hoes, buckets). The
     * player's client is told the blocks' states either way.
     */
    @Override
    public void visit(PositionPacket2 packet) {
        this.schedule(() -> {
            World4 world = this.player.world;
            BlockPos pos = packet.pos;
            EffectInstance held = this.player.inventory.mainInventory[this.player.inventory.slot];
            if (packet.face == 255 && held != null) {
                // the held item used in the air (an empty map makes a map): what it gives takes its slot
                EffectInstance result = held.getItem().filter(held, world, this.player);
                this.player.inventory.mainInventory[this.player.inventory.slot] = result == null || result.count <= 0 ? null : result;
                return;
            }
            if (packet.face == 255 || pos == null || this.player.getDistanceSq(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D) >= 64.0D) {
                return;
            }
            Direction side = Direction.fromIndex(packet.face);
            if (!world.border.containsBlock(pos) || this.player.isSpectator()) {
                // a block outside the world border (or a spectator's) is neither used nor placed against: the client is shown it and its neighbour again
                this.addValue(new TaskEntry(world, pos));
                this.addValue(new TaskEntry(world, pos.offset(side)));
                return;
            }
            BlockState used = world.getBlockState(pos);
            EffectInstance stack = this.player.inventory.mainInventory[this.player.inventory.slot];
            if (!this.player.isSneaking() && used.getBlock().onBlockActivated(world, pos, used, this.player, side, packet.hitX, packet.hitY, packet.hitZ)) {
                this.addValue(new TaskEntry(world, pos));
                return;
            }
            if (stack != null && stack.getItem() instanceof AbstractItemFormatter blockItem && blockItem.block != null) {
                // a half slab used on its open face with a half of its kind becomes the double slab
                BlockState joined = blockItem instanceof SlabBlockItem slab ? slab.getJoinedState(used, side, stack.getMetadata()) : null;
                BlockPos target = joined != null || used.getBlock().isReplaceable() ? pos : pos.offset(side);
                BlockState placed = joined != null ? joined : blockItem.block.getStateForPlacement(world, new Vector3(target), side, packet.hitX, packet.hitY, packet.hitZ, blockItem.adjust(stack.getMetadata()), this.player);
                // a block whose box would take a living entity's space (the player's own) is not placed, nor one that its placing rule refuses there (a rail on a rail, a flower on stone, a ladder with no wall beside it), nor the block already there (a snow layer on a snow layer: setBlockState answers false)
                AxisAlignedBB box = placed.getBlock().getCollisionBox(world, target, placed);
                if (this.player.canPlayerEdit(target, side, stack) && world.border.containsBlock(target) && (joined != null || world.canPlaceBlock(blockItem.block, target, true, side, this.player, stack)) && blockItem.block.canStay(world, target) && (box == null || world.getEntities(AnimatedEntity.class, box, e -> !e.isDead).isEmpty()) && world.setBlockState(target, placed, 3)) {
                    blockItem.block.notifyIfPowered(world, target, world.getBlockState(target), this.player, stack);
                    if (!this.player.abilities.isCreativeMode && --stack.count <= 0) {
                        this.player.inventory.mainInventory[this.player.inventory.slot] = null;
                    }
                }
                this.addValue(new TaskEntry(world, target));
            } else if (stack != null && stack.getItem() != null) {
                if (!stack.getItem().useOnBlock(stack, this.player, world, pos, side, packet.hitX, packet.hitY, packet.hitZ)) {
                    // an item that does nothing on the block is used as in the air (a boat on water, a rod cast, food eaten while looking at the ground)
                    stack = stack.getItem().filter(stack, world, this.player);
                    this.player.inventory.mainInventory[this.player.inventory.slot] = stack;
                }
                if (stack != null && stack.count <= 0) {
                    this.player.inventory.mainInventory[this.player.inventory.slot] = null;
                }
                this.addValue(new TaskEntry(world, pos.offset(side)));
            }
            this.addValue(new TaskEntry(world, pos));
        });
    }

    /** The held slot changes. */
    @Override
    public void visitOther(ShortValueWrapper packet) {
        this.schedule(() -> {
            if (packet.value >= 0 && packet.value < 9) {
                this.player.inventory.slot = packet.value;
            }
        });
    }

    /** The arm swing: the players watching this one see its arm swing (the swing animation, 0). */
    @Override
    public void visit(NodeVisitor packet) {
        this.schedule(() -> this.getLevel().entityTracker.notifyTracker(this.player, new ActionPacket(this.player, (byte) 0)));
    }

    /** Sneaking and sprinting start and stop (sneaking gets a rider off); the leave-bed button wakes the player; the inventory key on a horse opens its inventory. */
    @Override
    public void visit(SimplePacket packet) {
        this.schedule(() -> {
            if (packet.getRegistry() == PacketAction.STOP_SLEEPING && this.player instanceof Animal sleeper) {
                sleeper.wakeUp();
            } else if (packet.getRegistry() == PacketAction.START_SNEAKING && this.player.ridingEntity != null) {
                this.player.mountEntity(null);
            } else if (packet.getRegistry() == PacketAction.START_SNEAKING || packet.getRegistry() == PacketAction.STOP_SNEAKING) {
                this.player.sneaking = packet.getRegistry() == PacketAction.START_SNEAKING;
                // the watchers see it by the entity's flags (watched 0): 2 sneaking
                this.player.getEntityData().set(0, (byte) (this.player.sneaking ? 2 : 0));
            } else if (packet.getRegistry() == PacketAction.OPEN_INVENTORY && this.player.ridingEntity instanceof ChunkSource2 horse) {
                horse.openInventory(this.player);
            } else if (packet.getRegistry() == PacketAction.START_SPRINTING || packet.getRegistry() == PacketAction.STOP_SPRINTING) {
                this.player.setSprinting(packet.getRegistry() == PacketAction.START_SPRINTING);
            }
        });
    }

    /** The abilities: the player flies when its client says, if it may. */
    @Override
    public void visit(EntityState2 packet) {
        this.schedule(() -> this.player.abilities.flying = packet.isInvisible() && this.player.abilities.canFly);
    }

    /** A window closes: the player's own inventory is open again. */
    @Override
    public void visit(ByteTag packet) {
        this.schedule(() -> {
            // The closing window's own close step: the held stack and what its input slots hold go back to the player.
            this.player.openContainer.dropHeldItem(this.player);
            this.player.openContainer = this.player.container;
        });
    }

    /** A click in the open window (slot, button, mode); the window's items and the cursor go back to the client. */
    @Override
    public void visit(ItemStackPacket packet) {
        this.schedule(() -> {
            if (this.player.openContainer != null && (packet.slot == 0 || packet.slot == this.player.openContainer.index)) {
                EffectInstance result = this.player.openContainer.handleClick(packet.meta, packet.count, packet.windowId, this.player);
                // the click is confirmed when it left the stack the client's own click did, else refused (the client owns up)
                this.addValue(new SyncStatePacket(packet.slot, packet.damage, EffectInstance.isEquivalent(result, packet.itemStack)));
                this.player.sendWindowItems();
            }
        });
    }

    /** A creative player puts the stack in the slot of its hotbar, or drops it (slot -1). */
    @Override
    public void visitBlock(BlockSnapshot packet) {
        this.schedule(() -> {
            if (this.player.abilities.isCreativeMode && packet.id >= 36 && packet.id < 45) {
                this.player.inventory.mainInventory[packet.id - 36] = packet.block;
            } else if (this.player.abilities.isCreativeMode && packet.id == -1 && packet.block != null) {
                this.player.dropItem(packet.block, false);
            }
        });
    }

    @Override
    public void visit(BlockSnapshot packet) {
        this.visitBlock(packet);
    }

    /** An enchanting row picked in the open enchanting table's window. */
    @Override
    public void visit(BytePair packet) {
        this.schedule(() -> {
            if (this.player.openContainer instanceof PanelModel table && packet.first == table.index && table.enchantItem(this.player, packet.second)) {
                table.updateSlots();
            }
        });
    }

    /** The client's settings: its view distance bounds the chunks it is sent. */
    @Override
    public void visit(SerializedEntry packet) {
        this.schedule(() -> {
            this.viewDistance = packet.version;
            this.chatVisibility = packet.type;
            // the shown skin parts go to the player's watchers, whose models read them
            this.player.getEntityData().set(AbstractPlayer.SHOWN_PARTS, (byte) packet.count);
        });
    }

    /** Which chat lines the player's client takes (its settings): other players' lines only where it takes all. */
    public ChatVisibility chatVisibility = ChatVisibility.FULL;

    /** The client status: a dead player asks to respawn, at the world's spawn with full health; the statistics screen asks for the player's statistics (those changed since they were last sent). */
    @Override
    public void visitOther(ElementHolder packet) {
        this.schedule(() -> {
            if (packet.holderSource == BaseElement.REQUEST_STATS && this.player instanceof Animal connected && connected.statFile != null) {
                connected.statFile.sendIfDue(connected);
            }
            if (packet.holderSource == BaseElement.PERFORM_RESPAWN && this.player.getHealth() <= 0.0F) {
                RotatableEntity living = this.player;
                living.setHealth(living.getMaxHealth());
                living.isDead = living.dead = false;
                living.foodStats = new SwingState();
                living.setAir(300);
                living.burnTicks = 0;
                // it comes back as new: no fall (a fall into the void never lands), no motion, not riding
                living.fallDistance = 0.0F;
                living.motionX = living.motionY = living.motionZ = 0.0D;
                living.mountEntity(null);
                new java.util.ArrayList<>(living.activeEffects.keySet()).forEach(living::removeEffect); // with their attribute modifiers
                this.lastLevel = -1; // the client's new player is sent its experience
                if (this.getLevel().getDimension() != 0 && living instanceof Animal connected) {
                    // a player who died in the nether or the end comes back in the overworld
                    connected.moveToWorld((Level3) this.getServer().getWorld(0));
                    this.getLevel().spawnEntity(connected);
                }
                BlockPos spawn = this.getRespawnPos();
                Level3 level = this.getLevel();
                this.addValue(new SlotUpdatePacket(level.getDimension(), level.getDifficulty(), level.getWorldInfo().terrainType, this.player.gameType));
                this.addValue(new EntityStateData(level.border, StateKind.ALL));
                this.sentChunks.clear();
                this.setPlayerLocation(spawn.getX() + 0.5D, spawn.getY(), spawn.getZ() + 0.5D, 0.0F, 0.0F);
                // the other players' clients removed the dead player at the end of its death: its entry is made anew, which sends it to them where it stands
                TrackerEntry own = (TrackerEntry) level.entityTracker.trackerMap.remove(living.getEntityId());
                level.entityTracker.trackedEntities.remove(own);
                own.destroy();
                level.entityTracker.trackEntity(living);
                // the client made its player anew: its inventory is sent again (what keepInventory kept)
                this.player.openContainer = this.player.container;
                this.player.sendWindowItems();
            }
        });
    }

    /** Where a dead player comes back: at its spawn point when forced (the spawn point command), beside its bed while the bed stands, else at the world's spawn. */
    public BlockPos getRespawnPos() {
        BlockPos point = this.player.spawnPoint;
        if (point != null && this.player.spawnForced) {
            return point;
        }
        if (point != null && this.player.world instanceof Level3 level) {
            level.loadChunk(point.getX() >> 4, point.getZ() >> 4); // the bed's chunk may have been let go
        }
        BlockPos exit = point != null && this.player.world.getBlockState(point).getBlock() instanceof BedBlock && this.player instanceof Animal sleeper ? sleeper.findBedExit(point) : null;
        return exit != null ? exit : this.player.world.getSpawnPos();
    }

    @Override
    public void visit(ElementHolder packet) {
        this.visitOther(packet);
    }

    /** The use of an entity: a villager used opens its trading window; a horse is mounted or gets a chest, another entity takes its own use (ChunkSource2); an attack hits it with the held item. */
    @Override
    public void visit(VelocityData packet) {
        this.schedule(() -> {
            Entity2 target = packet.getEntity(this.player.world);
            if (packet.velocityType == VelocityType.ATTACK && target != null && !this.player.isSpectator() && this.player.getDistanceSq(target.posX, target.posY, target.posZ) < 36.0D) {
                this.player.attackTargetEntityWithCurrentItem(target);
            }
            VillagerTrading.useEntity(this.player, packet);
            ChunkSource2.useEntity(this.player, packet);
        });
    }

    // Packets this server takes no action on: the sign's text, spectating, the plugin channel, the
    // resource pack status, and the server-side API's own packets.

    /** The sign's text the client's editor sent as it closed: kept in the sign and shown to the world's players, when the sign is still editable, this player's editor is open on it and it is within reach. */
    @Override
    public void visit(ItemSlotBlock packet) {
        this.schedule(() -> {
            if (this.getLevel().getTileEntity(packet.pos) instanceof ChunkEntityCache sign && packet.lines != null && sign.isDirty() && sign.getOwner() == this.player && this.player.getDistanceSq(packet.pos.getX() + 0.5D, packet.pos.getY() + 0.5D, packet.pos.getZ() + 0.5D) < 64.0D) {
                System.arraycopy(packet.lines, 0, sign.slots, 0, 4);
                // marked changed, the sign is sent on to the players who have its chunk
                sign.confirm();
            }
        });
    }

    @Override
    public void visit(EntityUuidRef packet) {
    }

    @Override
    public void visit(TextPacket packet) {
    }

    /** The plugin channel: the beacon's screen confirms its chosen effects (two ints) to the open beacon window; the anvil's screen names its result. */
    @Override
    public void handle(TextPacket packet) {
        if (SessionContainer.ITEM_NAME_CHANNEL.equals(packet.getText())) {
            String name = packet.getPayload().readString(32767);
            this.schedule(() -> {
                if (this.player.openContainer instanceof SessionContainer anvil) {
                    anvil.updateItemName(name);
                }
            });
        }
        if (ErrorMessages.messages[31].equals(packet.getText()) && packet.getPayload().readableBytes() >= 4) {
            // the trading screen's chosen offer
            int offer = packet.getPayload().readInt();
            this.schedule(() -> VillagerTrading.selectOffer(this.player, offer));
        }
        if (ErrorMessages.messages[37].equals(packet.getText()) && packet.getPayload().readableBytes() >= 8) {
            int primary = packet.getPayload().readInt();
            int secondary = packet.getPayload().readInt();
            this.schedule(() -> {
                if (this.player.openContainer instanceof BoardView beacon) {
                    beacon.choose(primary, secondary);
                }
            });
        }
    }

    @Override
    public void visit(NamedElement packet) {
    }

    @Override
    public void visit(NamedFlagMessage packet) {
    }

    @Override
    public void visit(NamedValuePacket packet) {
    }

    @Override
    public void accept(NamedStringTag packet) {
    }

    @Override
    public void visit(ColorEntry packet) {
    }

    @Override
    public void visit(NamedPayloadPacket packet) {
    }

    @Override
    public void visit(StatusPacket packet) {
    }

    /** Tab completion: a command line's completions come from the command manager (a command's name with its slash), sent back for the last word. */
    @Override
    public void visit(StringTag4 packet) {
        this.schedule(() -> {
            java.util.List completions = packet.text.startsWith("/") ? this.getServer().getCommandManager().findEntries(this.getCommandSender(), packet.text.substring(1), packet.target) : null;
            java.util.List<String> answer = new java.util.ArrayList<>();
            for (Object completion : completions == null ? java.util.Collections.emptyList() : completions) {
                answer.add(packet.text.indexOf(' ') < 0 ? "/" + completion : (String) completion);
            }
            this.addValue(new TabCompletion(answer.toArray(new String[0])));
        });
    }

    /**
     * The steer packet of a riding player: its sideways and forward input and its jump, which the
     * boat and the minecart read off their rider; a tamed horse wearing a saddle walks where its
     * rider looks, forward, sideways and jumping by the keys.
     */
    @Override
    public void visit(InputPacket packet) {
        this.schedule(() -> {
            this.player.strafeInput = packet.strafe;
            this.player.forwardInput = packet.forward;
            this.player.jumping = packet.jump;
            if (this.player.ridingEntity instanceof ChunkSource2 horse && horse.tamed && horse.getInventory().getSlot(0) != null && horse.getInventory().getSlot(0).getItem() == Items.SADDLE) {
                // ridden, it goes by its rider alone: a path its wander goal took is dropped
                horse.clearPathEntity();
                horse.rotationYaw = this.player.rotationYaw;
                // its next move goes forward at half its movement speed (about 5 blocks a second), back at a quarter of that speed (a sixteenth of the pace), sideways a little
                horse.speed = (packet.forward < 0.0F ? packet.forward * 0.25F : packet.forward) * (float) horse.getAttribute(EntityCodec.MOVEMENT_SPEED).getValue() * 0.5F;
                double yaw = Math.toRadians(horse.rotationYaw);
                horse.motionX += Math.cos(yaw) * packet.strafe * 0.05D;
                horse.motionZ += Math.sin(yaw) * packet.strafe * 0.05D;
                // through its jump control, which sets its jumping at its next AI step (and would clear a flag set here)
                ((AnimatedEntity) horse).jumpControl.jump = packet.jump;
            }
        });
    }

    @Override
    public void visit(ConfigEntry packet, boolean flag) {
    }

    @Override
    public void handle(EmotePacket packet) {
    }

    @Override
    public void handle(EmoteListPacket packet) {
    }

    @Override
    public void visit(MapPacket packet) {
    }

    @Override
    public void accept(StringTag5 packet) {
    }

    @Override
    public void visit(TextPairPacket packet, boolean flag) {
    }

    @Override
    public void visit(EntryCountMap packet) {
    }

    @Override
    public void visit(SerializableEntry packet) {
    }

    /** The connection closed: the player leaves the server (its data saved). */
    @Override
    public void accept(ElementChain reason) {
        ServerHolder.LOGGER.info(this.player.getName() + " lost connection: " + (reason == null ? "" : reason.toNameString()));
        this.schedule(() -> this.getServer().getPlayerList().remove(this.player));
    }
}
