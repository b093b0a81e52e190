package unnamed;

/** The half of a bed (StateKey.PART): the foot is placed first, the head one step along its facing. */
public enum StateValue implements Named {
    FIRST_PART("foot"),
    SECOND_PART("head");

    public String name;

    StateValue(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
