/*
 * A block whose state carries one property, kindsByName, over the ValueKind enum. Ints and states
 * are converted through ValueKind.getValue and ValueKind.fromValue. The constructor makes FIRST
 * the default state, and the static int fields hold each kind's value once the class loads.
 */
package unnamed;

import java.util.List;

public class ValueListProvider extends Block {
    public static NamedEnumMap kindsByName = NamedEnumMap.create(
            Messages.STRINGS[0x21d3 & ~0x7e2d], ValueKind.class);

    public ValueNode node;
    public Entity2 entity;
    public ValueSource source;
    public SpinningModelRenderer spinner;
    public ValueMeta meta;
    public static int FIRST_VALUE = ValueKind.FIRST.getValue();
    public static int SECOND_VALUE;
    public static int THIRD_VALUE;
    public static int FOURTH_VALUE;
    public FloatArrayDeserializer deserializer;

    @Override
    public int getIntValue(BlockState state) {
        // getIntValueOrDefault below returns the same result.
        return ((ValueKind) state.get(kindsByName)).getValue();
    }

    @Override
    public BlockState getValueAt(int value) {
        // Starts from the default state and replaces only kindsByName, which is the only property
        // the block defines.
        return this.getSpec().set(kindsByName, ValueKind.fromValue(value));
    }

    @Override
    public void collectValues(ActionBase block, DropTypes group, List items) {
        // Adds one entry of count 1 per ValueKind constant, in declaration order, carrying that
        // kind's value.
        for (ValueKind kind : ValueKind.values()) {
            items.add(new EffectInstance(block, 1, kind.getValue()));
        }
    }

    public ValueListProvider() {
        super(BaseRegion.DEFAULT);
        this.addBuilder(BlockBuilder.create().set(kindsByName, ValueKind.FIRST));
        this.setType(DropTypes.STONE_PLACEHOLDER);
    }

    @Override
    public int getIntValueOrDefault(BlockState state) {
        return ((ValueKind) state.get(kindsByName)).getValue();
    }

    @Override
    public StateDefinition createIterator() {
        // With kindsByName as the sole property, the block has one state per ValueKind constant.
        return new StateDefinition(this, new Describable[]{kindsByName});
    }

    static {
        // These run after the field initializers, so all four values are set once the class has
        // loaded.
        SECOND_VALUE = ValueKind.SECOND.getValue();
        THIRD_VALUE = ValueKind.THIRD.getValue();
        FOURTH_VALUE = ValueKind.FOURTH.getValue();
    }

    /** The default state, under the names this block reads and sets it by. */
    public BlockState getSpec() {
        return this.getDefaultState();
    }

    public void addBuilder(BlockState state) {
        this.setDefaultState(state);
    }
}
