package unnamed;

/**
 * One weighted model of a weighted model list: the weight is the SlotData index the weighted pick reads.
 * Heavier entries sort first, so the first entry of a sorted list is the heaviest.
 */
public class ListHolder extends SlotData implements Comparable<ListHolder> {
    public ListModel list;

    public ListHolder(ListModel list, int weight) {
        super(weight);
        this.list = list;
    }

    @Override
    public int compareTo(ListHolder other) {
        return Integer.compare(other.index, this.index);
    }
}
