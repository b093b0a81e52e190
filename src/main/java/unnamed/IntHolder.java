/*
 * Wraps one mutable public int as a Tag2 value.
 */
package unnamed;

public class IntHolder implements Tag2 {

    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
