/*
 * Pairs a label with an integer ordinal, both fixed by the constructor and read back through
 * getters.
 */
package unnamed;

public class NamedOrdinal {
    public int ordinal;
    public String label;
    public TextureRenderer owner;
    public HudModState kind;

    public NamedOrdinal(String label, int ordinal) {
       this.label = label;
       this.ordinal = ordinal;
    }

    public int getOrdinal() {
       return ordinal;
    }

    public String getLabel() {
       return label;
    }
}
