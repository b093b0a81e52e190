/*
 * ActionBase subclass whose createCodec returns null for any arguments and whose isEmpty2 always
 * returns true.
 */
package unnamed;

public class TargetFinder extends ActionBase {
    public RealmsConnectStateMap connectStates;
    public PieceFactory factory;
    public SlotGroup2 group;

    public Codec createCodec(final EffectInstance stack, final World4 world, final Player2 request) {
        return null;
    }

    @Override
    public boolean isEmpty2() {
        return (0x360 & 0x9A1) != 0x0;
    }
}
