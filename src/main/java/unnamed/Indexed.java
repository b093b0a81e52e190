package unnamed;

public interface Indexed {

    /**
     * Gives an Indexed for the given index, which index() then reports.
     */
    Indexed withIndex(int index);

    int index();

    /** withIndex and index() under the names the builder entries override. */
    default Indexed setIndex(int index) {
        return withIndex(index);
    }

    default int getIndex() {
        return index();
    }

}
