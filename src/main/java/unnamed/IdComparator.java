/*
 * Orders PlayerInfo entries by profile id alone: the raw compare casts both arguments and hands
 * them to compareIds.
 */
package unnamed;

import com.google.common.collect.ComparisonChain;

import java.util.Comparator;

public class IdComparator implements Comparator {

    public int compareIds(PlayerInfo first, PlayerInfo second) {
        return ComparisonChain.start()
                .compare(first.getProfile().getId(), second.getProfile().getId())
                .result();
    }

    @Override
    public int compare(Object left, Object right) {
        // Any argument that is not a PlayerInfo fails here with a ClassCastException.
        return compareIds((PlayerInfo) left, (PlayerInfo) right);
    }

    public ValueStore primarySortKey;
    public Source2 secondarySortKey;
    public PathResolver tertiarySortKey;
    public LabelWidget2 quaternarySortKey;
    public DropTypes quinarySortKey;
}
