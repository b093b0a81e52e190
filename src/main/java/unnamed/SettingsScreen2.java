package unnamed;

import net.minecraft.realms.RealmsButton;

public class SettingsScreen2 extends AbstractTexture {
    public EventFilter applyButton;
    public AbstractStructure owner;
    public ButtonHandle resetButton;
    public LabelWidget titleLabel;
    public RealmsButton backButton;

    @Override
    public void onEvent(final Resolver resources) {
        // Creates with 1 and -1, then fills with 1, 1, false, false.
        final int[] data = TextureSet2.create(0xb & 0x3211, ~0 & ~0);
        TextureSet2.fill(this.createState(), data, ~0x36fa & 0x246b, 0x4101 & 0x1ae1, (0x1225 & 0xc2) != 0x0, (0x12ff & 0x56e7) == 0x0);
    }

    public SettingsScreen2() {
        // onEvent ignores its argument, so null is accepted here.
        this.onEvent(null);
    }
}
