/*
 * Builds fixed nine-entry layout lists, where each LayoutEntry pairs a SlotType and SlotUsage
 * between two integer arguments. The three create methods each return a new LayoutDefinition, and
 * applyLayout rewrites a list the caller already holds. The two build methods are aliases that
 * delegate to the create methods. The static initializer sets four spacing constants and builds
 * defaultLayout once when the class loads.
 */
package unnamed;

public class LayoutBuilder {
    public static int margin;
    public static int padding;
    public static int gutter;
    public static int inset;
    public SoundSettingsScreen elementFactory;
    public static LayoutDefinition defaultLayout;
    
    static {
        // These four values are set before defaultLayout is built, but createDefaultLayout reads
        // none of them, so their order relative to that call does not matter.
        LayoutBuilder.margin = 10;
        LayoutBuilder.padding = 14;
        LayoutBuilder.gutter = 12;
        LayoutBuilder.inset = 8;
        // Built once and shared by every reader of this static field. Because it is a mutable
        // list, passing it to applyLayout would clear and refill the shared instance for all
        // users.
        LayoutBuilder.defaultLayout = createDefaultLayout();
    }
    
    /**
     * Clears the given list first, so any earlier entries are dropped rather than kept. The
     * entries then added follow the same slot type and usage sequence as createPrimaryLayout, but
     * they go into the caller's instance instead of a new one.
     */
    public static void applyLayout(final LayoutDefinition list) {
        list.clear();
        list.add(new LayoutEntry((0x10b0 & 0x4748), SlotType.defaultSlot, SlotUsage.anchor, (0x2703 & ~0x7fe4)));
        list.add(new LayoutEntry((0x1601 & 0x68), SlotType.packedSlot, SlotUsage.tint, (0x142d & ~0x7efb)));
        list.add(new LayoutEntry((0x4008 & 0xb37), SlotType.defaultSlot, SlotUsage.coordinate, (0x412 & 0x807)));
        list.add(new LayoutEntry((0x2026 & ~0x39ff), SlotType.compactSlot, SlotUsage.general, (0x482 & 0x4932)));
        list.add(new LayoutEntry((0x1116 & ~0x7dff), SlotType.narrowSlot, SlotUsage.direction, (0x1183 & 0x281f)));
        list.add(new LayoutEntry((0x22c2 & 0x21), SlotType.narrowSlot, SlotUsage.general, (0x4d13 & ~0x6df2)));
        list.add(new LayoutEntry((0x429e & ~0x6b9e), SlotType.defaultSlot, SlotUsage.general, (0x24a & 0x4102)));
        list.add(new LayoutEntry((~0x5d8d & 0x458c), SlotType.compactSlot, SlotUsage.general, (0x64 & 0x720f)));
        list.add(new LayoutEntry((0x860 & ~0x3ff0), SlotType.compactSlot, SlotUsage.general, (0x1864 & 0x6197)));
    }
    
    /** The block layout with its second texture coordinates, under the name the vertex layouts call. */
    public static LayoutDefinition buildWideLayout() {
        // Each call returns a new list, so a caller may change the result without affecting
        // defaultLayout or any other layout.
        return createSecondaryLayout();
    }

    /** The coloured item layout, under the name the vertex layouts call. */
    public static LayoutDefinition buildDefaultLayout() {
        return createPrimaryLayout();
    }

    /**
     * The reference sequence that the other layouts vary from: an anchor entry first, then a
     * packed tint entry, a coordinate entry, a narrow direction entry and general-usage entries.
     */
    public static LayoutDefinition createPrimaryLayout() {
        final LayoutDefinition list = new LayoutDefinition();
        list.add(new LayoutEntry((~0x3eff & 0x1038), SlotType.defaultSlot, SlotUsage.anchor, (0x43 & 0x4833)));
        list.add(new LayoutEntry((~0x7fbf & 0x2402), SlotType.packedSlot, SlotUsage.tint, (0x26c6 & ~0x37fb)));
        list.add(new LayoutEntry((0x44b1 & ~0x76f9), SlotType.defaultSlot, SlotUsage.coordinate, (0x6222 & 0x912)));
        list.add(new LayoutEntry((0x5068 & 0x415), SlotType.compactSlot, SlotUsage.general, (~0x7efd & 0x508e)));
        list.add(new LayoutEntry((~0xef7 & 0x465), SlotType.narrowSlot, SlotUsage.direction, (0x204f & 0x4123)));
        list.add(new LayoutEntry((0x6088 & 0x1a64), SlotType.narrowSlot, SlotUsage.general, (0x1419 & 0x2341)));
        list.add(new LayoutEntry((0x480c & 0x2092), SlotType.defaultSlot, SlotUsage.general, (~0x16f4 & 0x42)));
        list.add(new LayoutEntry((0x5640 & ~0x7eff), SlotType.compactSlot, SlotUsage.general, (~0x1f3a & 0x1224)));
        list.add(new LayoutEntry((~0x7ef5 & 0x1041), SlotType.compactSlot, SlotUsage.general, (0x905 & 0x2266)));
        return list;
    }
    
    /**
     * Unlike the primary and secondary layouts, its second entry, a packed slot, has general usage
     * instead of tint. This is the layout stored in defaultLayout.
     */
    public static LayoutDefinition createDefaultLayout() {
        final LayoutDefinition list = new LayoutDefinition();
        list.add(new LayoutEntry((0x440 & 0x86), SlotType.defaultSlot, SlotUsage.anchor, (0x147 & ~0x7f7c)));
        list.add(new LayoutEntry((1 & 0x1220), SlotType.packedSlot, SlotUsage.general, (~0x5f7b & 0x4026)));
        list.add(new LayoutEntry((0x1301 & ~0x1b29), SlotType.defaultSlot, SlotUsage.coordinate, (~0x14f1 & 0x1002)));
        list.add(new LayoutEntry((~0x73b5 & 0x2004), SlotType.compactSlot, SlotUsage.general, (0x8d3 & 0x400a)));
        list.add(new LayoutEntry((~0x3d8a & 0x1408), SlotType.narrowSlot, SlotUsage.direction, (0x6043 & 0x48b)));
        list.add(new LayoutEntry((0x248c & ~0x3fce), SlotType.narrowSlot, SlotUsage.general, (~0x7ffa & 0xab)));
        list.add(new LayoutEntry((~0x77f5 & 0x224), SlotType.defaultSlot, SlotUsage.general, (~0x7f65 & 0x1a02)));
        list.add(new LayoutEntry((0x502c & 0x840), SlotType.compactSlot, SlotUsage.general, (0x15a6 & 0x2215)));
        list.add(new LayoutEntry((0x2408 & 0x203), SlotType.compactSlot, SlotUsage.general, (0x4034 & 4)));
        return list;
    }
    
    /**
     * Keeps the primary layout's slot types, but its fourth entry, a compact slot, has coordinate
     * usage where the others use general, which gives it a second coordinate entry.
     */
    public static LayoutDefinition createSecondaryLayout() {
        final LayoutDefinition list = new LayoutDefinition();
        list.add(new LayoutEntry((0x208 & 0x4836), SlotType.defaultSlot, SlotUsage.anchor, (0x87 & 0x1403)));
        list.add(new LayoutEntry((0x230 & ~0x4fff), SlotType.packedSlot, SlotUsage.tint, (0x2344 & 0x5404)));
        list.add(new LayoutEntry((0x2434 & 0x4841), SlotType.defaultSlot, SlotUsage.coordinate, (0x41a & 0x1102)));
        list.add(new LayoutEntry((0x4905 & 0x3091), SlotType.compactSlot, SlotUsage.coordinate, (0x502 & ~0x4db5)));
        list.add(new LayoutEntry((0xb8 & ~0x6efb), SlotType.narrowSlot, SlotUsage.direction, (0x40f & 0x7013)));
        list.add(new LayoutEntry((~0x7dff & 0x7c00), SlotType.narrowSlot, SlotUsage.general, (0x2017 & 0x5081)));
        list.add(new LayoutEntry((0x435c & ~0x4fff), SlotType.defaultSlot, SlotUsage.general, (0x10c2 & ~0x17ed)));
        list.add(new LayoutEntry((~0x5bd7 & 0x5200), SlotType.compactSlot, SlotUsage.general, (0x3504 & 0x236)));
        list.add(new LayoutEntry((0x2c0 & 0x10), SlotType.compactSlot, SlotUsage.general, (0xde4 & 6)));
        return list;
    }
}
