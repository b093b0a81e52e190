package unnamed;

import java.util.Map;

/**
 * One state of a block: the block and a value for each of its properties. States are made once by
 * the block's StateDefinition; changing a value returns the state that holds the new value.
 * The getters are generic so the caller's type (a cast, an assignment) picks the value's type.
 */
public interface BlockState {
    Block getBlock();

    /** The property-to-value map, in the order the definition lists the properties. */
    Map getProperties();

    <T> T getValue(Describable property);

    /** The state that differs from this one only in the value of the property. */
    BlockState withValue(Describable property, Comparable value);

    /** The state with the property's next value, wrapping to the first after the last. */
    BlockState cycle(Describable property);

    // The same reads and writes under the other names the callers use.

    /** The shown name of the state's block. */
    default String getDisplayName() {
        return getBlock().getDisplayName();
    }

    /** The property values, as the default model mapper names the state's variant by them. */
    default Map getParent() {
        return getProperties();
    }

    default Map getEntries() {
        return getProperties();
    }

    default <T> T get(Describable property) {
        return getValue(property);
    }

    default <T> T getProperty(Describable property) {
        return getValue(property);
    }

    /** The same change under the names the tree, the debug map and the stairs call it by. */
    default BlockState getValue(Describable property, Comparable value) {
        return withValue(property, value);
    }

    default BlockState put(Describable property, Comparable value) {
        return withValue(property, value);
    }

    default BlockState getFirst(Describable property, Comparable value) {
        return withValue(property, value);
    }

    default BlockState with(Describable property, Comparable value) {
        return withValue(property, value);
    }

    default BlockState withProperty(Describable property, Comparable value) {
        return withValue(property, value);
    }

    default BlockState set(Describable property, Comparable value) {
        return withValue(property, value);
    }

    default BlockState setValue(Describable property, Comparable value) {
        return withValue(property, value);
    }

    default BlockState setProperty(Describable property, Comparable value) {
        return withValue(property, value);
    }

    default BlockState withSetting(Describable property, Comparable value) {
        return withValue(property, value);
    }

    default BlockState getState(Describable property, Comparable value) {
        return withValue(property, value);
    }

    default BlockState lookup(Describable property, Comparable value) {
        return withValue(property, value);
    }

    default BlockState resolve(Describable property, Comparable value) {
        return withValue(property, value);
    }

    /** The state of the same block that the metadata stores. */
    default BlockState lookup(int meta) {
        return getBlock().getStateFromMeta(meta);
    }

    default BlockState cycleValue(Describable property) {
        return cycle(property);
    }

    // The block under the other names the callers read it by.

    default Block getShape() {
        return getBlock();
    }

    default Block getBlockType() {
        return getBlock();
    }

    /** The block, which the block registry names. */
    default Block getRegistryName() {
        return getBlock();
    }

    /** Whether entities pass through the block. */
    default boolean isPassable() {
        return getBlock().isPassable();
    }

    default Block getEffect() {
        return getBlock();
    }

    default Block getState() {
        return getBlock();
    }

    default Block getOwner() {
        return getBlock();
    }

    /** The state's block, as the model mappers name it by the block registry. */
    default Block getLocation() {
        return getBlock();
    }

    default Block getType() {
        return getBlock();
    }

    default Block getSideType() {
        return getBlock();
    }

    default Block getSide() {
        return getBlock();
    }

    default Block getKind() {
        return getBlock();
    }

    default Block getBlockState() {
        return getBlock();
    }

    default Block getBlockSideType() {
        return getBlock();
    }

    default Material getMaterial() {
        return getBlock().getMaterial();
    }

    /** The block's material, as melting ice reads the one under it. */
    default Material getRegion() {
        return getBlock().getRegion();
    }

    /** The id of the state's block. */
    default int getBlockId() {
        return Block.getId(getBlock());
    }
}
