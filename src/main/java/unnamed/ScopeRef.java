package unnamed;

/**
 * Base of CaveMobType; keeps the flag its subclass passes up.
 */
public class ScopeRef {
    public boolean flag;

    public ScopeRef(boolean flag) {
        this.flag = flag;
    }
}
