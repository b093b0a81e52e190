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
     * that only commands change, and for each team colour those named prefix + colour (NamedEntry).
     */
    EntryKind DUMMY = new NamedRegistryEntry("dummy");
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
