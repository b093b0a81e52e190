/*
 * Drop type whose kind is always the WIDE entry kind.
 */
package unnamed;

public class DropKind extends DropTypes {
    public DropKind(int id, String name) {
        super(id, name);
    }

    @Override
    public ActionBase getKind() {
        return EntryKinds.WIDE;
    }
}
