/*
 * Screen for rebinding keys and toggling a fixed set of GameHost entries. A SortedEntryTable lists
 * the bindings and handles scrolling and clicks. While list holds a binding, the next key press or
 * mouse click is encoded and handed to owner.sendPacket for that binding, and list is cleared.
 * Otherwise input goes to the table or the superclass. A grid of slider or ModelPart buttons is
 * built from components in initGui, and drawScreen shows component only depending on whether any
 * binding's value differs from its index.
 */
package unnamed;

public class ScrollList2 extends BaseScreen {

    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        // Scroll input reaches the table only after the base screen has handled the mouse event.
        this.task.scrollBy();
    }

    @Override
    public void keyTyped(char c, int i) {
        if (this.list != null) {
            // A key code equal to this constant is sent as a fixed value. Other non-zero codes are
            // sent as they are. A zero code with a non-null char sends the char plus a constant
            // offset.
            if (i == (~0x1dd8 & 0x1481)) {
                this.owner.sendPacket(this.list, 0x25 & ~0x47f7);
            } else if (i != 0) {
                this.owner.sendPacket(this.list, i);
            } else if (c > '\0') {
                this.owner.sendPacket(this.list, c + (0x4961 & ~0x7a6b));
            }
            // Clearing list ends rebinding, so the next input is handled normally. timer records
            // when the assignment happened.
            this.list = null;
            this.timer = GameClient.getTime();
            KeyBinding2.reset();
        } else {
            super.keyTyped(c, i);
        }
    }

    @Override
    public void mouseClicked(int i, int i1, int i2) {
        if (this.list != null) {
            // Mouse buttons are encoded as a constant offset plus the button number, so a click
            // can become a binding just as a key can.
            this.owner.sendPacket(this.list, (~0x23 & ~0x41) + i2);
            this.list = null;
            KeyBinding2.reset();
        } else if (i2 != 0 || !this.task.mouseClicked(i, i1, i2)) {
            super.mouseClicked(i, i1, i2);
        }
    }

    @Override
    public void actionPerformed(GuiButton i) {
        // The button id chooses the action: one returns to the parent through the client, one
        // restores every binding in the client's layers, and ModelPart buttons below an id limit
        // update their option and refresh their label.
        if (i.id == (0x58ca & ~0x7f36)) {
            this.client.sendPacket(this.parent);
        } else if (i.id == (0x4cb & 0xcd)) {
            KeyBinding2[] buttons = this.client.layers.buttons;
            int length = buttons.length;
            for (int i1 = 0x901 & ~0x4f4b; i1 < length; i1++) {
                KeyBinding2 il = buttons[i1];
                // Each binding is set to its own index, the value drawScreen compares against.
                il.setEnabled(il.getIndex());
            }
            KeyBinding2.reset();
        } else if (i.id < (0x14e6 & ~0x7f8b) && i instanceof ModelPart) {
            this.owner.setOption(((ModelPart)i).getComponent(), ~0x6f9a & 0x2491);
            i.text = this.owner.getOptionLabel(GameHost.byId(i.id));
        }
    }

    @Override
    public void mouseReleased(int i, int i1, int i2) {
        if (i2 != 0 || !this.task.drawScreen(i, i1, i2)) {
            super.mouseReleased(i, i1, i2);
        }
    }

    /**
     * list starts null, so no binding waits for input. path is replaced by a formatted title in
     * initGui.
     */
    public ScrollList2(BaseScreen parent, GameOptions il) {
        super();
        this.path = ResourceSet.strings[~0x7d74 & 0x6ca];
        this.list = null;
        this.parent = parent;
        this.owner = il;
    }

    @Override
    public void initGui() {
        this.task = new SortedEntryTable(this, this.client);
        this.table.add(new GuiButton(0x48c8 & ~0x4a20, this.width / (0x102 & 0x4883) - (~0x5624 & 0x29f), this.height - (~0x7de2 & 0x557f), 0xa96 & 0x5bf, 0x141c & 0x137, TextHelper.format(LabelTable.strings[0x9f5 & 0x42fd], new Object[~0x73cc & 0x10c8])));
        this.table.add(this.component = new GuiButton(0xc9 & ~0x6b26, this.width / (0x18a2 & ~0x7ef5) - (0x409b & 0x49b) + (0x4ac & 0x28a2), this.height - (0x3d & 0x181f), 0x4696 & 0xf6, 0x3494 & 0x4014, TextHelper.format(ResourceSet.strings[~0x6470 & 0x228b], new Object[~0x33ff & 0x12])));
        this.path = TextHelper.format(ResourceSet.strings[~0x1c11 & 0x128c], new Object[0x1812 & 0x201]);
        // i numbers the entries to lay out a grid: i modulo a constant picks the column and i
        // shifted right picks the row.
        int i = 0x5011 & ~0x5fbd;

        for (GameHost entry : components) {
            // Enabled entries get a slider, others a ModelPart button labelled by
            // owner.getOptionLabel.
            if (entry.isEnabled()) {
                this.table.add(new SliderWidget(entry.getId(), this.width / (0x802 & ~0x7a5c) - (0x209b & 0x3db) + i % (0x243 & ~0x7ec9) * (~0x7c1f & 0x4a4), (~0x3bed & 0x2f7) + (0x3e18 & ~0x7f43) * (i >> (0x20d & 0x5c23)), entry));
            } else {
                this.table.add(new ModelPart(entry.getId(), this.width / (~0x5f61 & 0x323) - (~0x7b64 & 0x10ff) + i % (0x33 & 0x88a) * (~0x7253 & 0x10a1), (0x812 & 0x636) + (0x1819 & 0x25c) * (i >> (0x161 & 0x2403)), entry, this.owner.getOptionLabel(entry)));
            }
            ++i;
        }
    }

    @Override
    public void drawScreen(int i, int i1, float f) {
        this.drawDimBackground();
        this.task.drawBackground(i, i1, f);
        this.drawCenteredString(this.font, this.path, this.width / (0x680e & 0x1512), 0x5e29 & 8, 0x50ffffff & 0xa6ffffff);

        // i2 changes from its start value once any binding's value differs from its index. The
        // loop stops at the first such binding.
        int i2 = 0x1a0b & 0x4105;

        KeyBinding2[] buttons = this.owner.buttons;
        int length = buttons.length;
        for (int i3 = 0x4004 & 0x1350; i3 < length; i3++) {
            KeyBinding2 il = buttons[i3];
            if (il.getValue() != il.getIndex()) {
                i2 = ~0x7534 & 0x34;
                break;
            }
        }
        this.component.visible = (i2 == 0) ? (0x53 & ~0x7ffe) != 0 : (6 & 0x1a41) != 0;
        super.drawScreen(i, i1, f);
    }

    public GuiButton component;
    public SortedEntryTable task;
    public GameOptions owner;
    public static GameHost[] components;
    public BaseScreen parent;
    /**
     * The binding waiting for its next key or click, or null when none is being rebound.
     */
    public KeyBinding2 list;
    public String path;
    public long timer;
    public ChannelTask channelTask;
    public Component2 secondary;
    static {
        // Fixes which three entries the grid shows and their order: EMOTE, CAPE, ELYTRA. The array
        // size must match the slots filled.
        GameHost[] entries = new GameHost[0x10b & ~0x47f8];
        entries[0x6008 & 0x1094] = GameHost.EMOTE;
        entries[~0x5eda & 0x1c01] = GameHost.CAPE;
        entries[~0xefd & 0x23] = GameHost.ELYTRA;
        ScrollList2.components = entries;
    }
}
