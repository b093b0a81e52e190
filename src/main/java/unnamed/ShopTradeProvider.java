package unnamed;

import java.util.List;

public class ShopTradeProvider extends ActionBase {

    public ModelHolder villagerProfession;

    @Override
    public void collectInto(ActionBase action, DropTypes drop, List list) {
        // Adds two entries with argument pairs (1, 0) and (1, 1).
        list.add(new EffectInstance(action, 0x2485 & ~0x6dde, 0x80 & ~0x3f9b));
        list.add(new EffectInstance(action, 0x21 & 0x10d9, 0x2011 & ~0x2fd6));
    }

    @Override
    public String buildKey(EffectInstance effect) {
        // Variant 1 gets entry 410, and any other variant gets 411.
        if (effect.getVariant() == (0x229 & 0x4d11)) {
            return CommandStrings.entries[0x39f & 0x1da];
        }
        return CommandStrings.entries[0x239b & 0x59f];
    }

    public ShopTradeProvider() {
        // The mask gives 1, so construction enables it, with max damage 0 and the EMPTY handler.
        setEnabled((0x2d & 0x141) != 0);
        setMaxDamage(~0x7fff & 0x100c);
        setHandler(DropTypes.EMPTY);
    }
}
