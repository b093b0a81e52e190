package unnamed;

/**
 * The villager: an ageable creature with a profession (kept in the timer), an inventory of what
 * it gathers, the player it trades with, and a playing flag its children's play goal sets. It is
 * the creature kind that trades (Marker3, so the server's tracker shows it to the players) and the
 * trader of its trading window (RecordSource).
 */
public class ResolvedEntry extends AbstractTrackedEntity implements Marker3, RecordSource {
    public ClickLog inventory = new ClickLog(8);
    public Player2 customer;
    public boolean playing;
    /** Its offers, rolled for its profession when a player first trades with it (VillagerTrading). */
    public EntryList offers;

    /** The two further numbers the random textures copy from the server's villager with its profession. */
    public int textureIndex;
    public int textureFrame;

    public ResolvedEntry(World4 world) {
        super(world);
        this.setSize(0.6F, 1.8F);
        // Its tasks: the villager goals (looking at its trading partner, handing food to
        // other villagers, the children's play) among the common ones.
        this.goalSelector.addGoal(0, new SwimGoal(this));
        this.goalSelector.addGoal(2, new AnimatedSlotPanel(this));
        this.goalSelector.addGoal(7, new TargetSeekingTask2(this, 0.32));
        this.goalSelector.addGoal(8, new RandomWanderGoal(this, 0.6));
        this.goalSelector.addGoal(9, new ItemAttractTask(this));
        this.goalSelector.addGoal(10, new SparkParticle2(this));
    }

    /** A newborn villager. */
    @Override
    public AbstractTrackedEntity copyWith(AbstractTrackedEntity entity) {
        return new ResolvedEntry(this.world);
    }

    /** Its profession, which picks its texture: the random textures copy it from the server's villager. */
    public int getTextureSource() {
        return this.getTimer();
    }

    public void setTextureSource(int profession) {
        this.setTimer(profession);
    }

    /** A villager stays when no player is near. */
    @Override
    public boolean canDespawn() {
        return false;
    }

    /** Sets its age (negative: a child for that many ticks), as the cured zombie's villager takes the zombie's childhood. */
    public void setPotionDamage(int age) {
        this.setTicks(age);
    }

    /** Its age: negative while a child. */
    @Override
    public int getAge() {
        return this.getState();
    }

    /** Whether it is playing (children play with each other). */
    @Override
    public boolean isActive() {
        return this.playing;
    }

    public void setActive(boolean playing) {
        this.playing = playing;
    }

    /** The set-up a cured zombie's villager gets: it starts neither playing nor trading. */
    public void setPotionTypeDefault() {
        this.playing = false;
        this.customer = null;
    }

    /** Whether a player is trading with it. */
    public boolean hasTarget() {
        return this.customer != null;
    }

    /** The player trading with it, or null. */
    @Override
    public Player2 getTarget() {
        return this.customer;
    }

    @Override
    public Tag2 onInitialSpawn(DifficultyInstance difficulty, Tag2 data) {
        return this.spawn(difficulty, data);
    }

    /** Set where a structure places it: a random profession, which the structure may then set. */
    public Tag2 spawn(DifficultyInstance difficulty, Tag2 data) {
        this.setTimer(this.rand.nextInt(5));
        return data;
    }

    /** Where it turns its head. */
    public LookHelper getMovement() {
        return this.getLookHelper();
    }

    /** How many degrees a tick it turns its head up or down. */
    public int getSpeedMultiplier() {
        return this.getPlayerId();
    }

    public ClickLog getInventory() {
        return this.inventory;
    }

    /** Whether it carries something to plant: any slot of its inventory holds something. */
    public boolean getPathFinder() {
        for (int i = 0; i < this.inventory.size(); i++) {
            if (this.inventory.getSlot(i) != null) {
                return true;
            }
        }
        return false;
    }

    /** Whether it harvests ripe crops: the farmers (profession 0) do. */
    public boolean isStuckState() {
        return this.getTimer() == 0;
    }

    /** Whether it takes food another villager gives it: while it holds none of the kinds they share (bread, carrots, potatoes, wheat). */
    public boolean isActiveState() {
        for (int i = 0; i < this.inventory.size(); i++) {
            EffectInstance stack = this.inventory.getStack(i);
            if (stack != null && (stack.getItem() == Items.BREAD || stack.getItem() == Items.CARROT || stack.getItem() == Items.POTATO || stack.getItem() == Items.WHEAT)) {
                return false;
            }
        }
        return true;
    }

    // ---- trading (RecordSource): the trading window's slots ask it for its offers and tell it of a trade

    /** A trade was made: the offer counts one use. */
    @Override
    public void addState(SerializableState offer) {
        offer.advance();
    }

    /** The player trading with it (null when the window closes). */
    @Override
    public void handlePlayer(Player2 player) {
        this.customer = player;
    }

    @Override
    public EntryList lookupRecord(Player2 player) {
        return this.offers;
    }

    @Override
    public void addRecord(EntryList offers) {
        this.offers = offers;
    }

    /** The trading window's title. */
    @Override
    public ElementChain getStatus() {
        return new TextComponent2(this.getName());
    }

    @Override
    public Player2 getRecords() {
        return this.customer;
    }

    @Override
    public void handleItem(EffectInstance stack) {
    }

    /** It keeps its profession and its offers (each offer saves itself) with what its base keeps. */
    @Override
    public void writeEntityToNBT(CompoundTag tag) {
        super.writeEntityToNBT(tag);
        tag.putInt("Profession", this.getTextureSource());
        if (this.offers != null) {
            ListTag list = new ListTag();
            for (SerializableState offer : this.offers) {
                list.add(offer.save());
            }
            tag.put("Offers", list);
        }
    }

    @Override
    public void readEntityFromNBT(CompoundTag tag) {
        super.readEntityFromNBT(tag);
        this.setTextureSource(tag.getInt("Profession"));
        if (tag.hasKey("Offers", 9)) {
            ListTag list = tag.getList("Offers", 10);
            this.offers = new EntryList();
            for (int i = 0; i < list.size(); ++i) {
                this.offers.add(new SerializableState(list.getCompound(i)));
            }
        }
    }
}
