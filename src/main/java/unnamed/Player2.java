package unnamed;

import com.mojang.authlib.GameProfile;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A player in a world: profile, inventory, abilities, experience, the item in hand and swing
 * state, plus the movement and targeting state that the shared entity code reads.
 */
public class Player2 extends AnimatedEntity {
    public GameProfile profile;
    public EntityView view;
    public EntityView inventory;
    public EntityView effects;
    public PlayerAbilityFlags abilities = new PlayerAbilityFlags();
    public PlayerAbilityFlags capabilities = this.abilities;
    public World4 rules;
    public World4 nativeWorld;
    public EffectInstance heldStack;
    /** The hook of its fishing rod while cast. */
    public EntityFishHook fishEntity;
    public EffectInstance heldItemStack;
    public float experience;
    public int value;
    public int limitValue;
    public int seed;
    public float eyeHeight = 1.62F;
    public boolean sleeping;
    /** The fishing hook it has out, or null; the held-item layer draws a plain stick then. */
    public Entity2 pendingChunk;
    public boolean spectator;
    public boolean visible = true;
    public boolean canMove = true;
    public boolean attached;
    public Object holder;
    public AnimatedEntity target;
    public Vector32 spawn;
    /** The player's own chest inventory, which every ender chest opens. */
    public ItemSlotContainer enderChest = new ItemSlotContainer();

    // Swing and steering state.
    public float swingSpeed = 1.0F;
    public float forward;
    public float turnSpeed;
    public float prevTurnSpeed;
    public float turnRate;
    public double distance;
    public float angle;

    // The last tick's position and angles, under the names the hook renderer reads.
    public float prevRotationYaw;
    public float prevRotationPitch;

    // Values the shared code keeps on the player under names of its own.
    /** Its world again, under the name the food stats read its difficulty and game rules by. */
    public World4 entity;
    /** The stack whose text the player edits (a book being written). */
    public EffectInstance editedStack;
    /** How often each statistic was counted for this player. */
    public java.util.Map<Object, Integer> stats = new java.util.HashMap<>();
    public Object source;
    public PlayerAbilityFlags settings = this.abilities;
    public PlayerAbilityFlags flags = this.abilities;
    public PlayerAbilityFlags config = this.abilities;
    public PlayerAbilityFlags context = this.abilities;
    public PlayerAbilityFlags ordinals = this.abilities;
    public PlayerAbilityFlags ordinalMaps = this.abilities;
    public PlayerAbilityFlags state = this.abilities;
    public PlayerAbilityFlags permissions = this.abilities;
    public java.util.List<EffectInstance> pending = new java.util.ArrayList<>();
    public boolean offline;
    public int metaValue;
    public int experienceTotal;
    public int experienceLevel;
    /** The ticks before it picks up the next experience orb (the orb sets and reads it). */
    public int fireTicks;
    public Object collected;
    public Object tracked;
    public Object lastPacket;
    public IndexElement currentEntry;
    public Object checker;
    public World4 soundPlayer;
    /** The player's own inventory container (result, crafting grid, armour, inventory, hotbar), under both its names. */
    public SlotContainer container;
    public SlotContainer handlerFactory;
    /** The container it works in: its own until it uses a block that gives it another. */
    public SlotManager openContainer;
    public Object lastHit;
    public Object location;
    public Object locationInfo;
    public Object audio;
    public ElementChain owner2;
    public World4 origin;

    /** How fed the player is: the food level (0-20), the saturation used up first, and the exhaustion. */
    public SwingState foodStats = new SwingState();

    public SwingState getFoodStats() {
        return this.foodStats;
    }

    public SwingState getMotion() {
        return this.foodStats;
    }

    public SwingState getRegistry() {
        return this.foodStats;
    }

    public Player2(World4 world) {
        super(world);
        this.view = this.inventory = this.effects = new EntityView(this);
        this.rules = this.nativeWorld = this.soundPlayer = this.entity = world;
        this.openContainer = this.container = this.handlerFactory = new SlotContainer(this.inventory, world != null && !world.isRemote, this);
    }

    public Player2(World4 world, GameProfile profile) {
        this(world);
        this.profile = profile;
        if (profile.getId() != null) {
            this.uniqueId = profile.getId();
        }
    }

    @Override
    public void onUpdate() {
        this.prevRotationYaw = this.rotationYaw;
        this.prevRotationPitch = this.rotationPitch;
        this.prevRenderYawOffset = this.renderYawOffset;
        super.onUpdate();
        this.bodyYaw = this.renderYawOffset = this.rotationYaw;
        // the heading the compass turns by
        this.angle = this.rotationYaw;
        // on the server the food bar runs: it drains by the exhaustion, heals from a full bar, starves at empty
        if (this.world != null && !this.world.isRemote) {
            this.foodStats.tick(this);
            // the play time, the time since its death and the distance it went count in its statistics
            this.addStat(EntryRegistry.sandEntry);
            this.addStat(EntryRegistry.glowEntry);
            this.countMovement();
            if (this.fireTicks > 0) {
                --this.fireTicks;
            }
            // on the server the entities a living player touches are told (a stuck arrow is picked up, a slime hits)
            if (this.health > 0.0F && !this.isSpectator()) {
                for (Entity2 touched : this.world.getEntitiesInBox(this, this.getEntityBoundingBox().expand(1.0D, 0.5D, 1.0D))) {
                    if (!touched.isDead) {
                        touched.onCollideWith(this);
                    }
                }
            }
        }
        // each stack in the inventory takes its tick (a map draws the land around its holder)
        for (int i = 0; i < this.inventory.mainInventory.length; ++i) {
            if (this.inventory.mainInventory[i] != null) {
                this.inventory.mainInventory[i].getItem().render(this.inventory.mainInventory[i], this.world, this, i, i == this.inventory.slot);
            }
        }
        this.tickItemInUse();
    }

    /**
     * The item in use counts down while that stack stays in hand; when the count runs out the server
     * runs the item's finishing step (food eaten, a potion drunk), whose result takes the held slot.
     * The bow's charge is what is left of its count (timer). On the client the use ends when the
     * held stack changes (the server's result arrives, another slot is taken) or the key is let go.
     */
    public void tickItemInUse() {
        EffectInstance held = this.getEffect();
        if (this.heldStack == null) {
            return;
        }
        if (held != this.heldStack) {
            this.heldStack = null;
            this.timer = 0;
        } else if (--this.timer <= 0 && this.world != null && !this.world.isRemote) {
            this.heldStack = null;
            EffectInstance result = held.getItem().resolve(held, this.world, this);
            this.inventory.mainInventory[this.inventory.slot] = result == null || result.count <= 0 ? null : result;
        }
    }

    /** The id an offline server gives a player name. */
    public static UUID computeOfflineId(GameProfile profile) {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + profile.getName()).getBytes(StandardCharsets.UTF_8));
    }

    public static UUID getUuid(GameProfile profile) {
        UUID id = profile.getId();
        return id != null ? id : computeOfflineId(profile);
    }

    @Override
    public String getName() {
        return this.profile != null ? this.profile.getName() : super.getName();
    }

    /** The player's name, as the iron golem tells its area who hit it. */
    public String getPos() {
        return this.getName();
    }

    public String getTitle() {
        return this.getName();
    }

    public int getPlayerId() {
        return this.entityId;
    }

    public double getPosY() {
        return this.posY;
    }

    @Override
    public float getEyeHeight() {
        return this.eyeHeight;
    }

    public Vector32 getInterpolatedPos(float partialTicks) {
        return this.getPosition(partialTicks);
    }

    public Vector32 getSpawn() {
        return this.spawn;
    }

    public boolean isSpectator() {
        return this.spectator;
    }

    public boolean isSleeping() {
        return this.sleeping;
    }

    public boolean isPlayerSleeping() {
        return this.sleeping;
    }

    @Override
    public boolean isLyingDown() {
        return this.sleeping;
    }

    /** Drops the stack in front of the player. */
    public Entity3 addItem(EffectInstance stack, boolean randomly) {
        return this.dropStack(stack, this.getEyeHeight() - 0.3F);
    }

    public boolean isFlying() {
        return this.abilities.flying;
    }

    public boolean isBeingRidden() {
        return this.riddenByEntity != null;
    }

    public boolean isAttached() {
        return this.attached;
    }

    public Object getHolder() {
        return this.holder;
    }

    public void setHolder(TargetSeekingEntity holder, boolean attached) {
        this.holder = holder;
        this.attached = attached;
    }

    // ---- items

    public EffectInstance getEffect() {
        return this.inventory.mainInventory[this.inventory.slot];
    }

    /** How fast the held item breaks the block: its tool's strength against it (1 by hand), which breaking's time divides by. */
    public float getDigSpeed(Block block) {
        EffectInstance held = this.getEffect();
        return held == null ? 1.0F : held.getItem().getSpeed(held, block);
    }

    /** The stack in the selected hotbar slot; a player whose inventory this side does not hold (another player on the client) holds what its equipment says. */
    public EffectInstance getHeldItem() {
        EffectInstance selected = this.getEffect();
        return selected != null ? selected : super.getHeldItem();
    }

    public EffectInstance getOwnerItem() {
        return this.heldItemStack;
    }

    public EffectInstance getHeldStack() {
        return this.getEffect();
    }

    /** The armour worn in the slot, 0 the boots to 3 the helmet (the armour's use asks whether its slot is free); none past them. */
    public EffectInstance getSlot(int index) {
        return index < EntityView.ARMOR_SIZE ? this.inventory.armorInventory[index] : null;
    }

    /** What it holds (slot 0) or wears (1 the boots to 4 the helmet), as a dispenser asks whether a piece's slot is free. */
    @Override
    public EffectInstance getEquipment(int slot) {
        return slot == 0 ? this.getHeldItem() : this.inventory.armorInventory[slot - 1];
    }

    /** Wears the stack in the armour slot, 0 the boots to 3 the helmet: a dispenser's piece (it passes a player the slot less one). */
    @Override
    public void push(int slot, EffectInstance stack) {
        this.inventory.armorInventory[slot] = stack;
    }

    /** Throws the stack out (a window's click outside it or its drop key, the held stack as a window closes). */
    public void updateSlot(EffectInstance stack, boolean held) {
        this.dropItem(stack, false);
    }

    /** Throws the stack out of the player's hands: what a closing crafting grid gives back (its only caller). */
    public void sendStack(EffectInstance stack, boolean held) {
        this.dropItem(stack, held);
    }

    public void startUsing(EffectInstance stack, int ticks) {
        this.heldStack = stack;
        this.timer = ticks;
    }

    /** Starts using the held stack for the given number of ticks. */
    public void setItemInUse(Object stack, int duration) {
        this.heldStack = stack instanceof EffectInstance effect ? effect : this.getEffect();
        this.timer = duration;
    }

    /** The nodes of the player's progress it has unlocked. */
    public java.util.Set<Object> unlocked = new java.util.HashSet<>();

    /** The player's game mode; the selectors' mode filter reads it through info.getDetails(). */
    public GameType gameType = GameType.SURVIVAL;

    /** Puts the player in the game mode, with the abilities it gives (moved up from the server player, as the game-mode command takes any player). */
    public void setGameType(GameType type) {
        this.gameType = type;
        boolean creative = type == GameType.CREATIVE;
        this.abilities.creativeMode = this.abilities.creative = this.abilities.isCreative = this.abilities.isCreativeMode = this.abilities.enabled = creative;
        this.abilities.canFly = creative || type == GameType.SPECTATOR;
        this.abilities.invulnerable = creative || type == GameType.SPECTATOR;
        this.abilities.mayEdit = type == GameType.SURVIVAL || creative;
        // a spectator flies through blocks (a fall it made is not taken into the next mode)
        this.spectator = this.noClip = type == GameType.SPECTATOR;
        this.fallDistance = 0.0F;
        this.abilities.flying = this.spectator || this.abilities.canFly && this.abilities.flying;
    }

    public void unlock(DependencyNode node) {
        this.unlocked.add(node);
    }

    public void awardAchievement(DependencyNode node) {
        this.unlock(node);
    }

    public boolean isUsingItem() {
        return this.heldStack != null;
    }

    public EffectInstance getUsingItem() {
        return this.heldStack;
    }

    public int getItemUseDuration() {
        return this.timer;
    }

    public GameProfile getProfile() {
        return this.profile;
    }

    /** Ends every effect with its modifiers (milk drunk), as the respawn does. */
    public void clearEffects() {
        new java.util.ArrayList<>(this.activeEffects.keySet()).forEach(this::removeEffect);
    }

    public void dropItem(EffectInstance stack, boolean randomly) {
        if (this.heldItemStack == stack) {
            this.heldItemStack = null;
        }
    }

    /** Whether the player may change the block at pos from the given side with the stack in hand. */
    public boolean canPlace(Vector3 pos, Direction side, EffectInstance stack) {
        return this.abilities.mayEdit && !this.isSpectator();
    }

    /** Whether it may be tied to a lead; monsters (Marker2) may not, and their kinds say no here. */
    public boolean isOpaque() {
        return !(this instanceof Marker2);
    }

    public boolean canRender(Player2 player) {
        return this.isOpaque();
    }

    public boolean canPlayerEdit(BlockPos pos, Direction side, EffectInstance stack) {
        return this.abilities.mayEdit && !this.isSpectator();
    }

    public boolean canEnter(Vector3 pos, Direction side, EffectInstance stack) {
        return this.canPlace(pos, side, stack);
    }

    public boolean tryMove(Vector3 pos, BiomeFilter side, EffectInstance stack) {
        return this.abilities.mayEdit && !this.isSpectator();
    }

    public IconState getIcon(EffectInstance stack, boolean held) {
        return null;
    }

    public boolean canEdit(Vector3 pos, Facing side, EffectInstance stack) {
        return this.abilities.mayEdit && !this.isSpectator();
    }

    public boolean canPassTo(Vector3 pos, Direction side, EffectInstance stack) {
        return this.canPlace(pos, side, stack);
    }

    public boolean canStep(Vector3 pos, Direction side, EffectInstance stack) {
        return this.canPlace(pos, side, stack);
    }

    /** Whether this player may hurt the other: not when both are on the same team. */
    public boolean canAttack(Player2 other) {
        return this.team == null || other.team != this.team;
    }

    public boolean canAttackEntity(Player2 other) {
        return this.canAttack(other);
    }

    /** Wears count of the held stack in the armour slot (the armour's use, which then empties the hand). */
    public void setSlot(int index, int count) {
        EffectInstance worn = this.getHeldItem().copy();
        worn.count = count;
        this.inventory.armorInventory[index] = worn;
    }

    /** Opens the anvil it used, as any block's screen (interactWith). */
    public void sendPacket(SessionFactory packet) {
        this.interactWith(packet);
    }

    public boolean canSpawn(BlockPos pos, BiomeFilter side, EffectInstance stack) {
        return this.abilities.mayEdit && !this.isSpectator();
    }

    public boolean isAllowed(BlockPos pos, BiomeFilter side, EffectInstance stack) {
        return this.canSpawn(pos, side, stack);
    }

    public boolean isClear(BlockPos pos, BiomeFilter side, EffectInstance stack) {
        return this.canSpawn(pos, side, stack);
    }

    /** The stack the player holds, as the blocks read it. */
    public EffectInstance getEntry() {
        return this.getEffect();
    }

    public void useItem(Object heldItem) {
        this.setItemInUse(heldItem, 32);
    }

    /** Starts using the stack for its use time: the food item's start of eating. */
    public void setTargetY(EffectInstance stack, int duration) {
        this.setItemInUse(stack, duration);
    }

    /** Adds experience points: the bar fills by the points over its level's size, and each full bar is a level. */
    public void addExperience(int amount) {
        this.experienceTotal += amount;
        this.experience += (float) amount / this.xpBarCap();
        while (this.experience >= 1.0F) {
            float points = (this.experience - 1.0F) * this.xpBarCap();
            ++this.experienceLevel;
            this.experience = points / this.xpBarCap();
        }
    }

    /** The points that fill the bar at the player's level. */
    public int xpBarCap() {
        return this.experienceLevel >= 30 ? 112 + (this.experienceLevel - 30) * 9 : this.experienceLevel >= 15 ? 37 + (this.experienceLevel - 15) * 5 : 7 + this.experienceLevel * 2;
    }

    /** Adds experience levels; a negative count takes them, never below none (as the anvil takes its repair cost). */
    public void hurt(int levels) {
        this.experienceLevel = Math.max(0, this.experienceLevel + levels);
    }

    /** Picks up the entity (an experience orb or item) with the given count. */
    public void onCollect(Entity2 entity, int count) {
        this.collected = entity;
    }

    public void track(Object tileEntity) {
        this.tracked = tileEntity;
    }

    /** A player without a connection keeps the last packet it was handed. */
    public void visit(Object packet) {
        this.lastPacket = packet;
    }

    public void execute(Object node) {
        this.lastPacket = node;
    }

    public Player2 getPlayer() {
        return this;
    }

    public int getIndex() {
        return this.entityId;
    }

    public boolean isActive() {
        return !this.isDead;
    }

    /** Whether the player can eat: hungry, or the food may always be eaten; never a creative or spectator player. */
    public boolean hasParent(boolean alwaysEdible) {
        return (alwaysEdible || this.foodStats.isRecovering()) && !this.abilities.invulnerable;
    }

    /** How well others see the player: much less when it is invisible. */
    public float getVisibilityFactor() {
        return this.invisible ? 0.1F : 1.0F;
    }

    public double distanceSquaredToCenter(double x, double y, double z) {
        return this.distanceSquared(x, y, z);
    }

    // ---- the food bar's calls (SwingState.tick)

    /** Whether the player may heal: alive and short of its maximum health. */
    public boolean canSwing() {
        return this.getHealth() > 0.0F && this.getHealth() < this.getMaxHealth();
    }

    /** Heals the player by the amount (the food bar's regeneration). */
    public void setSwingProgress(float amount) {
        this.heal(amount);
    }

    /** The player's health, as the food bar reads it before starving it. */
    public float getSwingSpeed() {
        return this.getHealth();
    }

    public float getSwingProgress(float partialTicks) {
        return Math.min(1.0F, this.swingProgress + this.swingSpeed * 0.25F * partialTicks);
    }

    // ---- values and stats

    /** The experience command's levels (L suffix): adds levels, a negative count takes them. */
    public void add(int amount) {
        this.hurt(amount);
    }

    /** The experience command's points. */
    public void set(int amount) {
        this.addExperience(amount);
    }

    /** Tires the player (its food bar's exhaustion); a creative or spectator player does not tire. */
    public void addExhaustion(float amount) {
        if (!this.abilities.invulnerable) {
            this.foodStats.addAttackTime(amount);
        }
    }

    public void addStat(IndexElement stat) {
        this.addStat(stat, 1);
    }

    /** Where the player stood at its last tick, which the distance statistics count from (none before its first). */
    public double statX = Double.NaN, statY, statZ;

    /**
     * Counts the way gone since the last tick in centimetres, under how it went: ridden (by the
     * vehicle's kind: minecart, boat, pig, horse), swum, climbed, walked (crouched, sprinted) or
     * flown. A move of ten blocks or more in one tick (a teleport) counts nothing.
     */
    public void countMovement() {
        double dx = this.posX - this.statX, dy = this.posY - this.statY, dz = this.posZ - this.statZ;
        this.statX = this.posX;
        this.statY = this.posY;
        this.statZ = this.posZ;
        int cm = (int) Math.round(Math.sqrt(dx * dx + dy * dy + dz * dz) * 100.0D);
        int flat = (int) Math.round(Math.sqrt(dx * dx + dz * dz) * 100.0D);
        if (!(cm > 0 && cm < 1000)) {
            return;
        }
        if (this.ridingEntity != null) {
            Entity2 vehicle = this.ridingEntity;
            this.addStat(vehicle instanceof AbstractEntity2 ? EntryRegistry.bedEntry : vehicle instanceof PathingMob ? EntryRegistry.buttonEntry : vehicle instanceof AiMobEntity ? EntryRegistry.leavesEntry : vehicle instanceof ChunkSource2 ? EntryRegistry.obsidianEntry : null, cm);
        } else if (this.isInWater()) {
            this.addStat(EntryRegistry.waterEntry, flat);
        } else if (this.isOnLadder() && dy > 0.0D) {
            this.addStat(EntryRegistry.chestEntry, (int) Math.round(dy * 100.0D));
        } else if (this.onGround) {
            this.addStat(this.isSneaking() ? EntryRegistry.signEntry : this.isSprinting() ? EntryRegistry.fenceEntry : EntryRegistry.clayBlockEntry, flat);
        } else if (flat > 25) {
            this.addStat(EntryRegistry.melonEntry, flat);
        }
    }

    /** Counts a statistic or achievement for the player (crafting, smelting, an emitter's reward). */
    public void sendPacket(IndexElement stat) {
        this.addStat(stat);
    }

    public void scheduleUpdate(IndexElement stat) {
        this.addStat(stat);
    }

    /** An item used (its item-used statistic), under the names the items count it by. */
    public void applyEffect(IndexElement stat) {
        this.addStat(stat);
    }

    public void sendEntry(IndexElement entry) {
        this.addStat(entry);
    }

    public void setCurrentEntry(IndexElement entry) {
        this.currentEntry = entry;
    }

    public void setEntry(IndexElement entry) {
        this.currentEntry = entry;
    }

    public void setHeld(IndexElement entry) {
        this.addStat(entry);
    }

    public void sendMessage(FormattedMessage message) {
    }

    public void sendChunk(ChunkData data) {
    }

    /** Opens a storage it used (the ender chest's, a brewing stand's): its own screen, else as a chest of its rows, titled by its name. */
    public void openScreen(ChunkData data) {
        if (data instanceof ResourceProvider provider) {
            this.interactWith(provider);
            return;
        }
        this.interactWith(new ResourceProvider() {
            public String getDisplayName() {
                return data.getLabel() != null ? data.getLabel() : "Container";
            }

            public String getLabel() {
                return "minecraft:container";
            }

            public boolean isEnabled() {
                return false;
            }

            public Object getOwner() {
                return new TextComponent2(this.getDisplayName());
            }

            public SlotManager resolve(EntityView view, Player2 player) {
                return new InventoryContainer(view, data, player);
            }
        });
    }

    /** Opens what it used (a block entity's screen): the container the block gives it becomes its open container. */
    public void interactWith(ResourceProvider provider) {
        this.openContainer = provider.resolve(this.inventory, this);
    }

    // ---- movement and looking

    public void faceDirection(Direction direction) {
        this.facing = direction;
    }

    public void setPitch(float pitch) {
        this.rotationPitch = this.pitch = pitch;
    }

    public void setForward(float forward) {
        this.forward = this.forwardInput = forward;
    }

    public void setForwardMotion(float forward) {
        this.setForward(forward);
    }

    public double getDistance(Entity2 other) {
        return Math.sqrt(this.getSortValue(other));
    }

    public double getDistanceTo(Entity2 other) {
        return Math.sqrt(this.getSortValue(other));
    }

    public double getDistanceSquared(Entity2 other) {
        return this.getSortValue(other);
    }

    public double distanceSquared(Entity2 other) {
        return this.getSortValue(other);
    }

    public double distanceSqTo(Entity2 other) {
        return this.getSortValue(other);
    }

    public double distanceSq(double x, double y, double z) {
        return this.distanceSquared(x, y, z);
    }

    public double getDistanceSq(double x, double y, double z) {
        return this.distanceSquared(x, y, z);
    }

    public double distanceSquared(double x, double y, double z) {
        double dx = this.posX - x;
        double dy = this.posY - y;
        double dz = this.posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    // ---- target

    @Override
    public AnimatedEntity getTarget() {
        return this.target;
    }

    public AnimatedEntity getCurrentTarget() {
        return this.target;
    }

    @Override
    public AnimatedEntity getAttackTarget() {
        return this.target;
    }

    public void setTarget(AnimatedEntity target) {
        this.target = target;
        this.attackTarget = target;
    }

    public void attackEntity(AnimatedEntity target) {
        this.setTarget(target);
        this.setLastAttacker(target);
        this.swingProgress = 0.0F;
    }

    /** Opens the text editor for the stack (a book being written). */
    public void openEditor(EffectInstance stack) {
        this.editedStack = stack;
    }

    public void addStat(Object stat, int amount) {
        if (stat != null) {
            this.stats.merge(stat, amount, Integer::sum);
        }
    }

    public void addStat(Object stat) {
        this.addStat(stat, 1);
    }

    public void incrementStat(Object stat) {
        this.addStat(stat, 1);
    }

    public void attackEntity(Projectile3 projectile, int amount) {
        this.swingProgress = 0.0F;
    }

    // ---- what the shared code keeps on the player

    /** What its steering goal heads for: its attack target. */
    public AnimatedEntity getPathTarget() {
        return this.getAttackTarget();
    }

    public Object getAudio() {
        return this.audio;
    }

    public World4 getWorld() {
        return this.world;
    }

    public ElementChain getOwner() {
        return this.owner2;
    }

    public World4 getOrigin() {
        return this.origin;
    }

    /** A creative or spectator player (abilities.invulnerable) takes no damage but from a source that harms in creative too (the void's, ItemConfig.isVisible). A living non-player's blow (NamedBinding.isLocked) is scaled by the difficulty: none at peaceful, half and one (no more than the whole) at easy, half again at hard. */
    @Override
    public boolean attackEntityFrom(ItemConfig source, float amount) {
        if (source.isLocked()) {
            Difficulty difficulty = this.world.getDifficulty();
            amount = difficulty == Difficulty.PEACEFUL ? 0.0F : difficulty == Difficulty.EASY ? Math.min(amount / 2.0F + 1.0F, amount) : difficulty == Difficulty.HARD ? amount * 3.0F / 2.0F : amount;
            if (amount == 0.0F) {
                return false;
            }
        }
        return (!this.abilities.invulnerable || source.isVisible()) && super.attackEntityFrom(source, amount);
    }
}
