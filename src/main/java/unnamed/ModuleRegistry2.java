/*
 * A toggleable module widget that exposes a fixed list of 35 blocks and flips its enabled flag
 * from a key listener registered in the constructor. The listener reads rootEntry, the key binding
 * that getChildren creates, so toggling works only once getChildren has run.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.Consumer;

public class ModuleRegistry2 extends AbstractWidget {

    /**
     * Built once in the constructor: side24 to side35 first, then side1 to side23 in that order,
     * 35 blocks in all.
     */
    public List handlers;
    public ModuleResult lastResult;
    public SegmentedModel anchor;
    public boolean enabled4;
    public EntryKind cache;
    public KeyBindingSetting rootEntry;

    public boolean isEnabled7() {
        return enabled4;
    }

    @Override
    public ItemCategory2 createFontRenderer() {
        return new ItemCategory2(StringTable5.strings[0xfff & 0x1fc], StringTable5.strings[0x39fd & 0x1ff], ImmutableList.of());
    }

    public List getHandlers() {
        return handlers;
    }

    public ModuleRegistry2() {
        super(ModuleKeys.rootLabel);

        Block side24 = BlockSideType.side24;
        Block side25 = BlockSideType.side25;
        Block side26 = BlockSideType.side26;
        Block side27 = BlockSideType.side27;
        Block side28 = BlockSideType.side28;
        Block side29 = BlockSideType.side29;
        Block side30 = BlockSideType.side30;
        Block side31 = BlockSideType.side31;
        Block side32 = BlockSideType.side32;


        Block side33 = BlockSideType.side33;
        Block side34 = BlockSideType.side34;
        Block side35 = BlockSideType.side35;


        // The length works out to 23, one slot per side1 to side23. Each index below is that
        // entry's number minus one; for example, 0x133 & 0x4d is 1 for side2, so every slot is
        // filled.
        Block[] sideArray = new Block[0x4417 & 0x3017];
        sideArray[0xec0 & ~0x7ff6] = BlockSideType.side1;
        sideArray[0x133 & 0x4d] = BlockSideType.side2;
        sideArray[~0x183d & 0x181a] = BlockSideType.side3;
        sideArray[~0x77fc & 0x2683] = BlockSideType.side4;
        sideArray[0x120d & ~0x3afb] = BlockSideType.side5;
        sideArray[0x218d & 0x5a07] = BlockSideType.side6;
        sideArray[0x72d6 & 0xe] = BlockSideType.side7;
        sideArray[0xbc7 & 0x17] = BlockSideType.side8;
        sideArray[~0x76e7 & 0x266d] = BlockSideType.side9;
        sideArray[0x28b & 9] = BlockSideType.side10;
        sideArray[~0x7db5 & 0x1aa] = BlockSideType.side11;
        sideArray[0x112b & 0x424b] = BlockSideType.side12;
        sideArray[~0x19c3 & 0x10c] = BlockSideType.side13;
        sideArray[~0x77d0 & 0x209d] = BlockSideType.side14;
        sideArray[0x300f & 0x9ce] = BlockSideType.side15;
        sideArray[0x6a2f & 0x104f] = BlockSideType.side16;
        sideArray[0x458 & 0x2b30] = BlockSideType.side17;
        sideArray[0x14f5 & 0x913] = BlockSideType.side18;
        sideArray[0x313 & ~0x6fe9] = BlockSideType.side19;
        sideArray[0x87b & ~0x6fec] = BlockSideType.side20;
        sideArray[0x1e & ~0x77ea] = BlockSideType.side21;
        sideArray[0x3515 & ~0x3fc8] = BlockSideType.side22;
        sideArray[0x516 & 0x97] = BlockSideType.side23;


        // This matches Guava's overload of twelve elements plus varargs, so the array's 23 blocks
        // are spread into the list after the twelve single blocks rather than added as one
        // element.
        handlers = ImmutableList.of(side24, side25,
                side26, side27, side28, side29, side30, side31,
                side32, side33, side34, side35, sideArray);
        // 0x100 shares no bit with 0x4487, so the module starts disabled.
        enabled4 = (0x100 & 0x4487) != 0;
        addListener(KeyTrigger.class, (Consumer<KeyTrigger>) trigger -> {
            // Only a fresh press counts, and only while the bound key is down and the server's
            // hoverEvent is null.
            if (trigger.getState() == KeyState.PRESSED && rootEntry.isKeyDown() && GameServices.getServer().hoverEvent == null) {
                // The first mask evaluates to true and the second to false, so this toggles: a
                // disabled module becomes enabled and an enabled one becomes disabled.
                enabled4 = !enabled4 ? (0x1229 & ~0x5a7e) != 0 : (0x411 & ~0x6f3f) != 0;
                GameServices.getServer().textMessage.setLocation();
            }
        });
    }

    @Override
    public List getChildren() {
        // Each call builds a new KeyBindingSetting and replaces rootEntry, so the listener always
        // checks the most recently returned binding.
        return ImmutableList.of((rootEntry = new KeyBindingSetting(StringTable5.strings[0x15fa & ~0x3c05], StringTable5.strings[0x45ff & ~0x7404], (~0x3912 & 0x12d))));
    }

    /** The module draws nothing of its own in its preview box: it shows its name there, centred. */
    @Override
    public void render(float x, float y, float width, float height, float mouseX, float mouseY, boolean hovered) {
        drawCenteredString(getFontRenderer().getName(), x, y, width, height);
    }

    public void setEnabled2(boolean enabled) {
        this.enabled4 = enabled;
    }
}
