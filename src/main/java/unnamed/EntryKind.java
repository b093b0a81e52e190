package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a scoreboard objective counts: its name, the score it works out from the players it is
 * given, and whether commands may change its scores. Each kind registers itself by name; saved
 * objectives find their kind there. The implementations override these steps under several
 * names; each default calls the next, so any of them is reached: compute, rank, compareTo;
 * isReadOnly, isHidden, isReady.
 */
public interface EntryKind {

    Map registry = new HashMap();
    Map kinds = registry;
    Map entries = registry;

    /**
     * The criteria beside the statistics' own (each statistic registers its kind): a plain score
     * that only commands change, the trigger, the counts of deaths and kills (the player's death
     * and kills add to them), the health (read only, drawn as hearts), and for each team colour
     * those named prefix + colour (NamedEntry).
     */
    EntryKind DUMMY = new NamedRegistryEntry("dummy");
    EntryKind TRIGGER = new NamedRegistryEntry("trigger");
    EntryKind DEATH_COUNT = new NamedRegistryEntry("deathCount");
    EntryKind PLAYER_KILL_COUNT = new NamedRegistryEntry("playerKillCount");
    EntryKind TOTAL_KILL_COUNT = new NamedRegistryEntry("totalKillCount");
    EntryKind HEALTH = new NamedRegistryEntry("health") {
        /** The players' mean health, rounded up. */
        @Override
        public int rank(List players) {
            float health = 0.0F;
            for (Object player : players) {
                health += ((AnimatedEntity) player).getHealth();
            }
            return players.isEmpty() ? 0 : MathUtils.ceilFloat(health / players.size());
        }

        @Override
        public boolean isHidden() {
            return true;
        }

        @Override
        public ListenerType getType() {
            return ListenerType.HEARTS;
        }
    };
    EntryKind[] TEAM_KILL = EntryKind.forColours("teamkill.");
    EntryKind[] KILLED_BY_TEAM = EntryKind.forColours("killedByTeam.");

    static EntryKind[] forColours(String prefix) {
        List<EntryKind> kinds = new ArrayList<>();
        for (int id = 0; id < 16; ++id) {
            ChatFormatting2 colour = ChatFormatting2.fromId(id);
            if (colour != null) {
                kinds.add(new NamedEntry(prefix, colour));
            }
        }
        return kinds.toArray(new EntryKind[0]);
    }

    String getName();

    default String getId() {
        return this.getName();
    }

    /** The score for the given players; a kind that keeps no computed score gives 0. */
    default int compute(List players) {
        return this.rank(players);
    }

    default int rank(List players) {
        return this.compareTo(players);
    }

    default int compareTo(List players) {
        return 0;
    }

    /** Whether commands may not set or add to scores of this kind. */
    default boolean isReadOnly() {
        return this.isHidden();
    }

    default boolean isHidden() {
        return this.isReady();
    }

    default boolean isReady() {
        return false;
    }

    /** How objectives of this kind draw their scores. */
    default ListenerType getType() {
        return ListenerType.INTEGER;
    }

    /** The draw kind's id, as the objective packet sends it. */
    default Content getValue() {
        return Content.of(this.getType().getId());
    }

    default NamedKind getKind() {
        return NamedKind.DEFAULT;
    }
}
