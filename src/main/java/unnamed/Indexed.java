package unnamed;

public interface Indexed {

    /**
     * Gives an Indexed for the given index, which index() then reports.
     */
    Indexed withIndex(int index);

    int index();

}
