/*
 * Block whose state holds one ElementKind under a single enum property, settingKey. The kind's key
 * is what getValue and getValue2 report and what each creative entry carries. createEntry maps
 * such a number back through ElementKind.fromId and applies it to the default state. The
 * constructor builds rock material with the red sand map color, makes ElementKind.DEFAULT the
 * default kind and files the block under its tab.
 */
package unnamed;

import java.util.List;

public class EnumChoiceAdapter extends Block {
    public SpriteRenderer3 node;
    public static NamedEnumMap settingKey = NamedEnumMap.of(ClientStrings.STRINGS[~0x6434 & 0x3cb], ElementKind.class);
    public HudElement label;
    public TextArrayLoader handle;

    @Override
    public int getValue(BlockState state) {
        return ((ElementKind)state.get(settingKey)).getKey();
    }

    @Override
    public void addEntries(ActionBase registry, DropTypes dropType, List list) {
        ElementKind[] kinds = ElementKind.values();

        int count = kinds.length;
        for (int i = 0xa0a & ~0x7f6e; i < count; i++) {
            ElementKind kind = kinds[i];
            // Adds one entry per ElementKind in enum order, each tagged with that kind's key, so
            // that createEntry can rebuild the matching state from it.
            list.add(new EffectInstance(registry, ~0x7ffe & 0x4043, kind.getKey()));
        }
    }

    @Override
    public BlockState createEntry(int id) {
        return getRegistry().getState(settingKey, ElementKind.fromId(id));
    }

    @Override
    public StateDefinition buildFactory() {
        Describable[] describables = new Describable[0x280b & 0x101];
        // settingKey is registered in the state definition here so that the get and withSetting
        // calls made on it refer to a declared property.
        describables[0x5080 & ~0x7fdb] = settingKey;
        return new StateDefinition(this, describables);
    }

    public EnumChoiceAdapter() {
        super(Material.ROCK, SandType.RED_SAND.getMapColor());
        // The base state is taken after the state definition exists, and the kind set here is the
        // one that createEntry and getRegistry later build on.
        addSetting(
            this.getBaseState()
                .withSetting(
                    settingKey, ElementKind.DEFAULT
                )
        );

        setBlockKind(DropTypes.STONE_PLACEHOLDER);
    }

    @Override
    public int getValue2(BlockState state) {
        return ((ElementKind) state.get(settingKey)).getKey();
    }

    /** The block's default state, which the kinds are set on. */
    public BlockState getRegistry() {
        return this.getDefaultState();
    }

    /** Makes the state the block's default. */
    public void addSetting(BlockState state) {
        this.setDefaultState(state);
    }

    /** Files the block under its creative tab. */
    public Block setBlockKind(DropTypes tab) {
        return this.setDropType(tab);
    }
}
