/*
 * A DropTypes variant whose slot count comes from Kind.SLOTS and whose handle comes from
 * ActionBase.fromSide with Blocks.DOUBLE_PLANT. The constructor passes both arguments to the
 * superclass.
 */
package unnamed;

public class ParameterizedEntry extends DropTypes {

    public LoginHandshakeHandler handshakeHandler;
    public BlendState blendState;
    public FlagComponent flagComponent;

    @Override
    public int getSlotCount() {
        return Kind.SLOTS.count();
    }

    @Override
    public ActionBase createHandle() {
        return ActionBase.fromSide(Blocks.DOUBLE_PLANT);
    }

    public ParameterizedEntry(int stringIndex, String componentTypeName) {
        super(stringIndex, componentTypeName);
    }
}
