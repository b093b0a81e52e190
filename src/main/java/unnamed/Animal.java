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

    /** Whether the achievement was unlocked in play or the stat granted (counted at least once). */
    public boolean hasUnlocked(Object stat) {
        return this.unlocked.contains(stat) || this.stats.getOrDefault(stat, 0) > 0;
    }

    public void grantStat(DependencyNode stat) {
        this.addStat(stat);
    }

    public void grantStat(IndexElement stat) {
        this.addStat(stat);
    }

    public void revokeStat(DependencyNode stat) {
        this.stats.remove(stat);
    }

    public void revokeStat(IndexElement stat) {
        this.stats.remove(stat);
    }

    /** The player's statistics kept in its file of the save (the first-commit FileBackedStatMap), once it has joined. */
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
