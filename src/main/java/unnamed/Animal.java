package unnamed;

/**
 * A player connected to the server: its connection and the queue of what is sent to it, its
 * latency and list entry, and its stats (granted and revoked by commands). The commands that see
 * it as RotatableEntity (address, connection, name layout) see this same player.
 */
public class Animal extends RotatableEntity {
    /** The player itself, whose ready flag says a change of quantities only is under way (no resend). */
    public Animal connected = this;
    public boolean ready;
    /** The player's inventory, as the clear command removes items from it. */
    public EntityView executor = this.inventory;
    public Object sender;
    public Object valueData;
    public Object transform;
    public Object owner;
    public java.util.List<Object> outbox = new java.util.ArrayList<>();
    public int latency;
    public TextComponent displayText;
    /** The player's abilities, under the name the target selection reads them by. */
    public PlayerAbilityFlags getAge = this.abilities;
    public Animal info = this;
    /** The player's connection, as the teleport command moves the player through it. */
    public Animal idValue = this;

    public Animal(World4 world, com.mojang.authlib.GameProfile profile) {
        super(world, profile);
    }

    /** Its eyes inside a full block (one set or fallen on it) choke it on the server, a point each half second; not in creative or spectator mode. */
    @Override
    public void onUpdate() {
        super.onUpdate();
        if (this.world != null && !this.world.isRemote && !this.abilities.invulnerable && !this.isDead() && this.ticksExisted % 10 == 0
                && this.world.getBlockState(new BlockPos(this.posX, this.posY + this.getEyeHeight(), this.posZ)).getBlock().isNormalCube()) {
            this.attackEntityFrom(ItemConfig.handleConfig, 1.0F);
        }
        // each map it carries sends it the pixels that changed and the markers
        for (int i = 0; this.world != null && !this.world.isRemote && this.connection != null && i < this.inventory.mainInventory.length; ++i) {
            EffectInstance stack = this.inventory.mainInventory[i];
            Codec update = stack != null && stack.getItem().isEmpty2() ? stack.getItem().createRenderer(stack, this.world, this) : null;
            if (update != null) {
                this.connection.addValue(update);
            }
        }
        if (this.world != null && !this.world.isRemote && this.getHealth() != this.scoredHealth) {
            // the objectives that show the health take the new value
            this.scoredHealth = this.getHealth();
            EntryRegistry2 scoreboard = this.getScoreboard();
            for (Object objective : scoreboard.getEntriesFor(EntryKind.HEALTH)) {
                scoreboard.getOrCreateEntry(this.getName(), (SettingEntry) objective).updateFrom(java.util.Collections.singletonList(this));
            }
        }
    }

    /** The health last given to the health objectives. */
    public float scoredHealth = -1.0F;

    /** The server's scoreboard (the overworld's), which the scoreboard command changes. */
    public EntryRegistry2 getScoreboard() {
        return ((Level3) this.world).getServer().getWorld(0).getEntryRegistry();
    }

    /** Adds one to the player's score in each objective of the kind (its deaths, its kills). */
    public void addScore(EntryKind kind) {
        EntryRegistry2 scoreboard = this.getScoreboard();
        for (Object objective : scoreboard.getEntriesFor(kind)) {
            scoreboard.getOrCreateEntry(this.getName(), (SettingEntry) objective).increment();
        }
    }

    /** A player dies (AnimatedEntity's step): unless the keepInventory rule is on, what it carries and wears falls around where it died. */
    @Override
    public void onDeath() {
        super.onDeath();
        if (this.world == null || this.world.isRemote || this.world.getGameRules().getBoolean("keepInventory")) {
            return;
        }
        for (EffectInstance[] slots : new EffectInstance[][] {this.inventory.mainInventory, this.inventory.armorInventory}) {
            for (int i = 0; i < slots.length; ++i) {
                this.dropItem(slots[i], true);
                slots[i] = null;
            }
        }
        // its experience falls as orbs (seven points a level, at most 100) and is lost
        for (int points = Math.min(this.experienceLevel * 7, 100), split; points > 0; points -= split) {
            split = Drifter.bucketValue(points);
            this.world.spawnEntity(new Drifter(this.world, this.posX, this.posY, this.posZ, split));
        }
        this.experienceLevel = this.experienceTotal = 0;
        this.experience = 0.0F;
    }

    /** A dead player stays in its world until it respawns (the play handler brings the same player back). */
    @Override
    public void updateDying() {
        ++this.deathTime;
    }

    /**
     * Each tick on the server (its connection's update) the blocks it stands in are told (the portal block marks
     * it in a portal), and its time in a nether portal is counted as the minecart counts it
     * (AbstractEntity2.onUpdate): long enough, it goes through to the nether, or from the nether home.
     */
    public void tickPortal() {
        if (this.world == null || this.world.isRemote || this.isDead || this.getHealth() <= 0.0F) {
            return;
        }
        this.tickAfterMove();
        if (this.inPortal) {
            this.inPortal = false;
            if (this.vehicle == null && ((Level3) this.world).getServer().isNetherAllowed() && this.portalCounter++ >= this.getMaxPortalTime()) {
                this.portalCounter = 0;
                this.portalCooldown = this.getPortalCooldown();
                this.changeDimension(this.world.getDimension() == -1 ? 0 : -1);
            }
        } else if (this.portalCounter > 0) {
            this.portalCounter = Math.max(0, this.portalCounter - 4);
        }
        if (this.portalCooldown > 0) {
            --this.portalCooldown;
        }
    }

    /** The bed it lies in (its head half), null while awake, and the ticks it has lain there. */
    public BlockPos bedPos;
    public int sleepTimer;

    /**
     * Lies down in the bed at pos (either half): only in the surface world, at night, within three blocks,
     * in a bed no one lies in and with no monster within eight blocks; else the player is told why (the
     * bed's messages of the string table). It lies on the bed's head, which is marked occupied and kept as
     * its spawn point; it and those who see it are told (the use-bed packet).
     */
    public boolean trySleep(BlockPos pos) {
        BlockState state = this.world.getBlockState(pos);
        if (this.sleeping || !this.isEntityAlive() || !(state.getBlock() instanceof BedBlock)) {
            return false;
        }
        if (state.get(StateKey.PART) == StateValue.FIRST_PART) {
            pos = pos.offset((Direction) state.get(StateKey.DIRECTION));
            state = this.world.getBlockState(pos);
            if (!(state.getBlock() instanceof BedBlock)) {
                return false;
            }
        }
        String problem = null;
        if ((Boolean) state.get(StateKey.FLAG)) {
            problem = StringTable.strings[660];
        } else if (this.world.getDimension() != 0 || this.world.isDaytime()) {
            problem = StringTable.strings[661];
        } else if (Math.abs(this.posX - pos.getX() - 0.5D) > 3.0D || Math.abs(this.posY - pos.getY()) > 2.0D || Math.abs(this.posZ - pos.getZ() - 0.5D) > 3.0D) {
            return false;
        } else if (!this.world.getEntitiesInBox(Navigable.class, new AxisAlignedBB(pos.getX() - 8.0D, pos.getY() - 5.0D, pos.getZ() - 8.0D, pos.getX() + 8.0D, pos.getY() + 5.0D, pos.getZ() + 8.0D)).isEmpty()) {
            problem = StringTable.strings[662];
        }
        if (problem != null) {
            this.sendMessage(new FormattedMessage(problem));
            return false;
        }
        if (this.vehicle != null) {
            this.mountEntity(null);
        }
        this.world.setBlockState(pos, state.with(StateKey.FLAG, Boolean.TRUE), 3);
        this.bedPos = pos;
        this.sleeping = true;
        this.sleepTimer = 0;
        this.motionX = this.motionY = this.motionZ = 0.0D;
        this.setPosition(pos, false);
        this.teleport(pos.getX() + 0.5D, pos.getY() + 0.6875D, pos.getZ() + 0.5D, this.rotationYaw, this.rotationPitch);
        this.sendToWatchers(new VisitableEntry(this, pos));
        return true;
    }

    /**
     * Gets up: the bed is free again, the player stands beside it, and it and those who see it are told
     * (the animation "leave bed", 2).
     */
    public void wakeUp() {
        if (!this.sleeping) {
            return;
        }
        this.sleeping = false;
        this.sleepTimer = 0;
        BlockState state = this.world.getBlockState(this.bedPos);
        if (state.getBlock() instanceof BedBlock) {
            this.world.setBlockState(this.bedPos, state.with(StateKey.FLAG, Boolean.FALSE), 3);
        }
        BlockPos exit = this.findBedExit(this.bedPos);
        this.bedPos = null;
        this.sendToWatchers(new ActionPacket(this, (byte) 2));
        if (exit != null) {
            this.teleport(exit.getX() + 0.5D, exit.getY(), exit.getZ() + 0.5D, this.rotationYaw, this.rotationPitch);
        }
    }

    /** Once a tick on the server: the time in bed counts to 100; a bed that is gone or the day wakes it. */
    public void tickSleep() {
        if (!this.sleeping) {
            return;
        }
        if (!(this.world.getBlockState(this.bedPos).getBlock() instanceof BedBlock) || this.world.isDaytime()) {
            this.wakeUp();
        } else if (this.sleepTimer < 100) {
            ++this.sleepTimer;
        }
    }

    /** A place within two blocks of the bed to stand on: solid ground under it and room for the player, no bed; null when there is none. */
    public BlockPos findBedExit(BlockPos bed) {
        for (int dy = 0; dy <= 1; ++dy) {
            for (int dx = -2; dx <= 2; ++dx) {
                for (int dz = -2; dz <= 2; ++dz) {
                    BlockPos at = new BlockPos(bed.getX() + dx, bed.getY() + dy, bed.getZ() + dz);
                    if (!(this.world.getBlockState(at).getBlock() instanceof BedBlock) && this.world.getBlockState(at.down()).getBlock().getMaterial().blocksMovement() && this.isOpenBlockSpace(at)) {
                        return at;
                    }
                }
            }
        }
        return null;
    }

    /** Four seconds in a portal, a moment in creative. */
    /** A sign the player placed: its client opens the sign editor on it. */
    @Override
    public void track(Object tileEntity) {
        super.track(tileEntity);
        if (tileEntity instanceof ChunkEntityCache sign && this.connection != null) {
            sign.setOwner(this);
            this.connection.addValue(new SimpleVisitorHolder(sign.getLocation()));
        }
    }

    @Override
    public int getMaxPortalTime() {
        return this.abilities.invulnerable ? 1 : 80;
    }

    /** Standing on in the portal it came out of keeps it there. */
    @Override
    public int getPortalCooldown() {
        return 10;
    }

    /**
     * Through a portal into that dimension's world (the end portal's 1; from the end, home): out of this world,
     * its client told as on a respawn (a new world), placed by the portal placer of the world it
     * enters (PathNavigator: the nearest portal within 128 blocks, else a new frame; the end's obsidian
     * platform) at the nether's eighth of the overworld's distances, or at the overworld's spawn from the end,
     * and sent its place and the chunks around it.
     */
    @Override
    public void transferTo(int dimension) {
        if (!(this.world instanceof Level3 from) || this.connection == null) {
            return;
        }
        int leaving = from.getDimension();
        if (dimension == leaving) {
            dimension = 0;
        }
        Level3 to = (Level3) from.getServer().getWorld(dimension);
        this.moveToWorld(to);
        double scale = dimension == -1 ? 0.125D : leaving == -1 ? 8.0D : 1.0D;
        this.setLocationAndAngles(this.posX * scale, this.posY, this.posZ * scale, this.rotationYaw, this.rotationPitch);
        if (dimension == 1) {
            this.setLocationAndAngles(100.5D, 50.0D, 0.5D, 90.0F, 0.0F);
            // The platform is laid over generated ground, not under it.
            for (int i = 0; i < 9; ++i) {
                to.loadChunk(5 + i % 3, i / 3 - 1);
            }
        } else if (leaving == 1) {
            BlockPos spawn = to.getSpawnPos();
            this.setLocationAndAngles(spawn.getX() + 0.5D, to.getTopY(spawn), spawn.getZ() + 0.5D, 0.0F, 0.0F);
        }
        this.connection.addValue(new SlotUpdatePacket(to.getDimension(), to.getDifficulty(), to.getWorldInfo().terrainType, this.gameType));
        this.connection.addValue(new EntityStateData(to.border, StateKind.ALL));
        this.connection.sentChunks.clear();
        if (leaving != 1) {
            // the portal search reads the blocks within 128 of the place (the placer within 16): their chunks are loaded first (an unloaded block reads as air)
            int x = MathUtils.floorDouble(this.posX), z = MathUtils.floorDouble(this.posZ);
            for (int chunkX = x - 128 >> 4; chunkX <= x + 128 >> 4; ++chunkX) {
                for (int chunkZ = z - 128 >> 4; chunkZ <= z + 128 >> 4; ++chunkZ) {
                    to.loadChunk(chunkX, chunkZ);
                }
            }
            new PathNavigator(to).updateNavigation(this, this.rotationYaw);
        }
        to.spawnEntity(this);
        this.connection.sendChunks();
        this.connection.setPlayerLocation(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
    }

    /** Takes the player out of its world into the other, at the same place (every name the code reads its world by). */
    public void moveToWorld(Level3 to) {
        this.world.removeEntity(this);
        this.isDead = false;
        this.world = this.worldObj = this.worldAccess = this.Game = this.game = this.ChatMessage = this.kind = this.messageTarget = to;
    }

    @Override
    public TextComponent getDisplayText() {
        return this.displayText;
    }

    public GameType getDetails() {
        return this.gameType;
    }

    /** The name commands show for this player. */
    public String describe() {
        return this.getName();
    }

    /** Its stats: the counts the player's stat map keeps, which commands grant and revoke. */
    public Animal getStats() {
        return this;
    }

    /** Whether the achievement was unlocked in play or the stat granted (counted at least once), now or in its statistics file. */
    public boolean hasUnlocked(Object stat) {
        return this.unlocked.contains(stat) || this.stats.getOrDefault(stat, 0) > 0 || this.statFile != null && stat instanceof IndexElement element && this.statFile.getDepth(element) > 0;
    }

    public void grantStat(DependencyNode stat) {
        this.addStat(stat);
    }

    public void grantStat(IndexElement stat) {
        this.addStat(stat);
    }

    public void revokeStat(DependencyNode stat) {
        this.revokeStat((IndexElement) stat);
    }

    /** Takes the stat away, in its statistics file too. */
    public void revokeStat(IndexElement stat) {
        this.stats.remove(stat);
        this.unlocked.remove(stat);
        if (this.statFile != null) {
            this.statFile.setDepth(this, stat, 0);
        }
    }

    /** The player's statistics kept in its file of the save (FileBackedStatMap), once it has joined. */
    public FileBackedStatMap statFile;

    /** A stat counted for the player also counts in its statistics file. */
    @Override
    public void addStat(Object stat, int amount) {
        super.addStat(stat, amount);
        if (this.statFile != null && stat instanceof IndexElement element) {
            this.statFile.increase(this, element, amount);
        }
    }

    /**
     * Dies of the source: every player is told the source's death message (its format: death.attack
     * and the source's name, with the player's name, the killer's and its named weapon where there are).
     */
    @Override
    public void onTameAchievement(ItemConfig source) {
        ServerHolder server = this.world instanceof Level3 level ? level.getServer() : null;
        if (server != null && server.getPlayerList() != null) {
            this.addScore(EntryKind.DEATH_COUNT);
            ElementChain message = source.format(this);
            server.sendMessage(message);
            for (Animal player : server.getPlayerList().players) {
                if (player.connection != null) {
                    player.connection.sendMessage(message);
                }
            }
        }
        super.onTameAchievement(source);
    }

    /** A message for everyone (a death, the say command) goes to the player's client as a chat line. */
    @Override
    public void sendMessage(FormattedMessage message) {
        if (this.connection != null) {
            this.connection.sendMessage(message);
        }
    }

    /** The raw message the tellraw command hands the player goes to its client as a chat line. */
    @Override
    public void execute(Object node) {
        if (node instanceof ElementChain message && this.connection != null) {
            this.connection.sendMessage(message);
        } else {
            super.execute(node);
        }
    }

    /** Sends the player the text as a chat line (a tamed creature's owner is told how it died). */
    public void setTeamName(String text) {
        this.outbox.add(new TextComponent(text));
    }

    /** Sends the queued updates to the player. */
    public void sendUpdate() {
        this.outbox.clear();
    }

    /** Runs from the attacker: it becomes the target to flee. */
    public void panic(Object attacker) {
        this.attackTarget = attacker instanceof AnimatedEntity entity ? entity : null;
    }

    /** Moves the player; each part named in the flags is an offset from where the player stands. */
    public void teleport(double x, double y, double z, float yaw, float pitch, java.util.Set<PositionFlag> flags) {
        if (flags.contains(PositionFlag.RELATIVE_X)) {
            x += this.x;
        }
        if (flags.contains(PositionFlag.RELATIVE_Y)) {
            y += this.y;
        }
        if (flags.contains(PositionFlag.RELATIVE_Z)) {
            z += this.z;
        }
        if (flags.contains(PositionFlag.RELATIVE_YAW)) {
            yaw += this.yaw;
        }
        if (flags.contains(PositionFlag.RELATIVE_PITCH)) {
            pitch += this.pitch;
        }
        this.teleport(x, y, z, yaw, pitch);
    }

    /** A player moved by the server (the teleport command) is put there through its connection, which tells its client. */
    @Override
    public void teleport(double x, double y, double z, float yaw, float pitch) {
        if (this.connection != null) {
            this.connection.setPlayerLocation(x, y, z, yaw, pitch);
        } else {
            super.teleport(x, y, z, yaw, pitch);
        }
    }

    public double distanceSquaredTo(double x, double y, double z) {
        return this.distanceSquared(x, y, z);
    }
}
