/*
 * Metadata holder named from one or two entities: each entity's p_() value is stored as a
 * property, and the display name joins both, or uses a single-entity suffix when the second is
 * null.
 */
package unnamed;

public class PairedTextComponent
extends MetadataHolder {
    public ServerDataHolder primary;
    public ShapedBlock3 secondary;

    public PairedTextComponent(AnimatedEntity first, AnimatedEntity second) {
        super(LookupStrings.strings[72]);
        this.putProperty(LookupStrings.strings[73], first.p_());
        if (second != null) {
            this.putProperty(LookupStrings.strings[74], second.p_());
        }
        if (second != null) {
            this.setDisplayName(LookupStrings.strings[75] + first.p_() + ClientStrings.STRINGS[445] + second.p_());
        } else {
            this.setDisplayName(LookupStrings.strings[75] + first.p_() + LookupStrings.strings[76]);
        }
    }
}
