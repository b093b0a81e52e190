/*
 * Describes a named entry that pairs a name with owner text and a number-formatting style. The
 * constructor at once builds the entry's node and stores it in EntryKind.entries by the node's id.
 * register() is a separate step that adds the entry to EntryRegistry's list and name index.
 * Equality and hashing use only the name, matching that name-keyed index.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class Position3
{
	public static DecimalFormat decimalFormat;
	public static NumberFormat integerFormat;
	public static NameLookup nameLookup;
	public static NameLookup unitLookup;
	public static NameLookup lookup;
	public static NameLookup intLookup;
	public String name;
	public Class entryClass;
	public boolean colorState;
	public NameLookup style;
	public ElementChain owner;
	public BaseLayer weight;
	public EntryKind node;
	public TrackedEntityFilter canBePushed;
	public ArchPiece piece;
	public Glyph glyph;
	public ToStringCallable stringSource;
	
	public String toString() {
		return TextTable.strings[0x212 & ~0x7dee] + this.name + TextTable.strings[0x2b33 & ~0x3de6] + this.owner + TextTable.strings[0x3253 & ~0x3865] + this.colorState + TextTable.strings[0x4613 & ~0x5cec] + this.style + TextTable.strings[~0x79e9 & 0x1a75] + this.node + (char) (~0x2d82 & 0x8fd);
	}
	
	public EntryKind getNode() {
		return this.node;
	}
	
	public Position3 enable() {
		// The XOR gives 0x61F0, which is non-zero, so this always sets colorState to true.
		this.colorState = ((0x70 ^ 0x6180) != 0x0);
		return this;
	}
	
	public Position3(final String name, final ElementChain owner) {
		// Defaults the style to the shared intLookup, so getText formats with it unless another
		// style is given.
		this(name, owner, Position3.intLookup);
	}
	
	public Position3(final String name, final ElementChain owner, final NameLookup style) {
		this.name = name;
		this.owner = owner;
		this.style = style;
		this.node = new NavigationException(this);
		EntryKind.entries.put(this.node.getId(), this.node);
	}
	
	/**
	 * Equality is by name only, even across different owners; null or another class gives false,
	 * because that constant works out to 0.
	 */
	public boolean equals(final Object o) {
		if (this == o) {
			return (0xF7B ^ 0x74B) != 0x0;
		}
		if (o == null || this.getClass() != o.getClass()) {
			return (~0x3fdb & 0x1609) != 0;
		}
		final Position3 position3 = (Position3)o;
		return this.name.equals(position3.name);
	}
	
	public int hashCode() {
		return this.name.hashCode();
	}
	
	public static DecimalFormat getDecimalFormat() {
		return Position3.decimalFormat;
	}
	
	public static NumberFormat getIntegerFormat() {
		return Position3.integerFormat;
	}
	
	public ElementChain createLinked() {
		final ElementChain wrapped = this.createWrapped();
		// Wraps the highlighted copy between two fixed pieces of text, then gives the whole the
		// copy's style so the outer text shares its colour and hover.
		final ElementChain linked = new TextComponent(LinkTextTable.strings[~0x7f27 & 0x11ca]).append(wrapped).appendText(LinkTextTable.strings[0x14d9 & 0x28eb]);
		linked.setStyle(wrapped.getStyle());
		return linked;
	}
	
	// Copy of the owner's text, coloured and showing the name on hover.
	public ElementChain createWrapped() {
		final ElementChain chain = this.owner.copy();
		chain.getStyle().setColor(ChatFormatting2.HIGHLIGHT);
		chain.getStyle().setHoverEvent(new NodePair(Orientation.SHOW_TEXT, new TextComponent(this.name)));
		return chain;
	}
	
	public Position3 register() {
		// Only a new name is added to both collections; a duplicate throws with both owners and
		// the name in its message and changes neither.
		if (!EntryRegistry.entryIndex.containsKey(this.name)) {
			EntryRegistry.sortedEntries.add(this);
			EntryRegistry.entryIndex.put(this.name, this);
			return this;
		}
		throw new RuntimeException(TextTable.strings[0x221d & 0x130d] + ((Position3) EntryRegistry.entryIndex.get(this.name)).owner + TextTable.strings[~0x7df0 & 0xa9e] + this.owner + TextTable.strings[~0x2cf0 & 0x2af] + this.name);
	}
	
	public String getText(final int n) {
		return this.style.format(n);
	}
	
	public boolean isDisabled() {
		// The mask result is 0, so this always reports false.
		return (~0x7ead & 0x1801) != 0;
	}
	
	public Position3 setEntryClass(final Class entryClass) {
		this.entryClass = entryClass;
		return this;
	}
	
	public Class getEntryClass() {
		return this.entryClass;
	}
	
	static {
		nameLookup = new DistanceFormatter();
		lookup = new DistanceFormatter2();
		unitLookup = new DistanceFormatter3();
		intLookup = new IntFormatter();
		decimalFormat = new DecimalFormat(TextTable.strings[0x295 & ~0x4dea]);
		integerFormat = NumberFormat.getIntegerInstance(Locale.US);
	}
}
