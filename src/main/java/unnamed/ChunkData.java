package unnamed;

/**
 * Effect storage addressed by index, with attach and detach calls per player. The storages spell
 * these calls in several ways; each call below passes on to the storages' other spellings, so the
 * one a storage writes is reached, and ends in the value of an empty storage.
 */
public interface ChunkData extends Resolvable {
	default int getFlagCount() {
		return 0;
	}

	default void setEffect(int index, EffectInstance value) {
		setStack(index, value);
	}

	default void attach(Player2 player) {
		onOpen(player);
	}

	default void clearAll() {
		clearSlots();
	}

	default int getSize() {
		return getSlotCount();
	}

	default int getCountAt(int index) {
		return getFlags(index);
	}

	default EffectInstance getEffectAt(int index) {
		return getEffect(index);
	}

	default boolean addEffect(int index, EffectInstance value) {
		return isValid(index, value);
	}

	default void swap(int a, int b) {
		onChange(a, b);
	}

	default EffectInstance takeEffect(int index, int count) {
		return splitStack(index, count);
	}

	default int getMaxSize() {
		return getLimit();
	}

	default EffectInstance getEffect(int index) {
		return getStack(index);
	}

	default boolean canUse(Player2 player) {
		return canPlayerUse(player);
	}

	default void detach(Player2 player) {
		onClose(player);
	}

	default void refresh() {
		tick();
	}

	// The storages' own spellings of the calls above.

	default void setStack(int index, EffectInstance value) {
		setSlot(index, value);
	}

	default void setSlot(int index, EffectInstance value) {
	}

	default void onOpen(Player2 player) {
	}

	default void onClose(Player2 player) {
	}

	default void clearSlots() {
	}

	/** A storage gives its size under one of these two names, and each answers through the other. */
	default int getSlotCount() {
		return getSize();
	}

	default int setLocation() {
		return getSize();
	}

	default int getFlags(int index) {
		return 0;
	}

	default boolean isValid(int index, EffectInstance value) {
		return canInsert(index, value);
	}

	default boolean canInsert(int index, EffectInstance value) {
		return canSetSlot(index, value);
	}

	default boolean canSetSlot(int index, EffectInstance value) {
		return true;
	}

	default void onChange(int a, int b) {
		onRangeChanged(a, b);
	}

	default void onRangeChanged(int a, int b) {
	}

	default EffectInstance splitStack(int index, int count) {
		return splitSlot(index, count);
	}

	default EffectInstance splitSlot(int index, int count) {
		return removeItem(index, count);
	}

	default EffectInstance removeItem(int index, int count) {
		return null;
	}

	default int getLimit() {
		return getMaxCount();
	}

	default int getMaxCount() {
		return getMaxStackSize();
	}

	default int getMaxStackSize() {
		return getStackLimit();
	}

	default int getStackLimit() {
		return 64;
	}

	default int getCapacity(int index) {
		return getMaxSize();
	}

	default EffectInstance getStack(int index) {
		return getSlot(index);
	}

	default EffectInstance getSlot(int index) {
		return null;
	}

	default EffectInstance removeStack(int index) {
		return takeSlot(index);
	}

	default EffectInstance takeStack(int index) {
		return removeStack(index);
	}

	default EffectInstance decreaseSlot(int index, int count) {
		return takeEffect(index, count);
	}

	default EffectInstance takeSlot(int index) {
		return null;
	}

	default boolean canPlayerUse(Player2 player) {
		return true;
	}

	default void tick() {
		onTick();
	}

	default void onTick() {
	}

	/** The storage's name as its screen shows it: the path of its title, as a string. */
	default String getLabel() {
		LocationKey title = getTitle();
		return title == null ? null : title.getPath();
	}

	/** The storage's name under the name the chat filter's slot checks read it by. */
	default String getPath() {
		return getLabel();
	}

	/** The storage's name in Resolvable's spelling. */
	default String getTypeDescriptor() {
		return getLabel();
	}

	default boolean isTypeAnnotationEnabled() {
		return isEnabled();
	}

	default boolean isEnabled() {
		return false;
	}

	default ElementChain getSource() {
		return createMessage();
	}

	default ElementChain createMessage() {
		return createSlot();
	}

	default ElementChain createSlot() {
		return toComponent();
	}

	default ElementChain toComponent() {
		return null;
	}

	// The slots and screens name these calls in other ways; each passes on to the call above.

	default EffectInstance getHostFor(int index) {
		return getEffect(index);
	}

	default EffectInstance getStackAt(int index) {
		return getEffect(index);
	}

	default EffectInstance getHostAt(int index, int count) {
		return takeEffect(index, count);
	}

	default void applyCost(int index, EffectInstance value) {
		setEffect(index, value);
	}

	default int getCost() {
		return getMaxSize();
	}

	default int getMaxStackCount() {
		return getMaxSize();
	}

	default void clear() {
		clearAll();
	}

	default void clearHost() {
		refresh();
	}

	default void markDirty() {
		refresh();
	}

	default boolean isUsableByPlayer(Player2 player) {
		return canUse(player);
	}

	default boolean canInteract(Player2 player) {
		return canUse(player);
	}

	default void addPlayer(Player2 player) {
		attach(player);
	}

	default void setPlayer(Player2 player) {
		attach(player);
	}

	default void setLocation(Player2 player) {
		attach(player);
	}

	default void dropHeldItem(Player2 player) {
		detach(player);
	}

	default int getField(int index) {
		return getCountAt(index);
	}

	default int getCount(int index) {
		return getCountAt(index);
	}

	default int getVersion(int index) {
		return getCountAt(index);
	}

	// The container screens' spellings: size, field reads and writes, a slot's stack and the name.

	default int getValue(int index) {
		return getCountAt(index);
	}

	default void setMapPixel(int index, int value) {
		swap(index, value);
	}

	default void setVersion(int index, int value) {
		swap(index, value);
	}

	default void onDataChanged(int index, int value) {
		swap(index, value);
	}

	default EffectInstance getMapEntry(int index) {
		return getEffect(index);
	}

	/** The storage's title as a key; getLabel gives its path as a string. */
	default LocationKey getTitle() {
		return null;
	}

	default LocationKey getItemName() {
		return getTitle();
	}

	/** The title under the name the chat filter compares a storage's kind by. */
	default LocationKey getOwnerType() {
		return getTitle();
	}

	default LocationKey getPos() {
		return getTitle();
	}
}
