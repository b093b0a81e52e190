/*
 * Holds an entry's width and height together with a scale and a flipped flag, and derives scaled
 * width and height from them. Nodes are ordered by scaled width, then scaled height, then the
 * entry label.
 */
package unnamed;

public class ScoredNode implements Comparable {
	public WorldGenFeature label;
	public SkinProfileHandler kind;
	public PerformanceGraph graph;
	public RegistryIds bounds;
	public boolean flipped;
	public Label text;
	public EntryRef source;
	public float scale;
	public int sizeX;
	public int sizeY;
	public int index;
	public static String classId = "CL_00001055";
	public boolean isFlipped()
	{
		return this.flipped;
	}
	public ScoredNode(EntryRef entry, int x) {
		this.scale = 1.0F;
		this.source = entry;
		this.sizeX = entry.getWidth();
		this.sizeY = entry.getHeight();
		this.index = x;
		// Flip when the encoded height exceeds the encoded width
		this.flipped = Integers.encode(this.sizeY, x) > Integers.encode(this.sizeX, x) ? (0x11 & 0x5f01) != 0 : (0x2022 & 0x490) != 0;
	}

	public String toString() {
		return StringTable2.strings[~0x7e54 & 0x273c] + this.sizeX + StringTable2.strings[0x112d & 0x41e9] + this.sizeY + StringTable2.strings[~0x7e95 & 0x4b2a] + this.source.getLabel() + (char)(0x127d & ~0x5e00);
	}

	public int compareOrder(ScoredNode node) {
		// Width decides first, height only when widths are equal, and the label only when heights
		// are equal. When this node's label is null, the result is -1 unless the other label is
		// also null.
		return this.getScaledWidth() == node.getScaledWidth() ? (this.getScaledHeight() == node.getScaledHeight() ? (this.source.getLabel() == null ? (node.source.getLabel() == null ? 0x4080 & 0x933 : -1 & -1) : this.source.getLabel().compareTo(node.source.getLabel())) : (this.getScaledHeight() < node.getScaledHeight() ? 0x165 & 0x2011 : -1 & -1)) : (this.getScaledWidth() < node.getScaledWidth() ? 0x881 & ~0x6ffe : -1 & -1);
	}

	public void setScale(int number) {
		// Scales only when both sides exceed the limit, making the smaller side equal the limit.
		// For example, 64 by 32 with a limit of 16 gives a scale of 0.5. Otherwise the previous
		// scale is kept.
		if (this.sizeX > number && this.sizeY > number) {
			this.scale = (float)number / (float)Math.min(this.sizeX, this.sizeY);
		}

	}

	public int getScaledHeight() {
		// When flipped, height comes from sizeY, otherwise from sizeX. getScaledWidth uses the
		// opposite side, and both truncate the scaled size to an int before encoding.
		return this.flipped ? Integers.encode((int)((float)this.sizeY * this.scale), this.index) : Integers.encode((int)((float)this.sizeX * this.scale), this.index);
	}

	public void toggleFlipped() {
		this.flipped = !this.flipped ? (0x5567 & ~0x7ffe) != 0 : (0x81a & 0x3044) != 0;
	}

	public EntryRef getSource() {
		return this.source;
	}

	public int compareTo(Object object) {
		return this.compareOrder((ScoredNode)object);
	}

	public int getScaledWidth() {
		return this.flipped ? Integers.encode((int)((float)this.sizeX * this.scale), this.index) : Integers.encode((int)((float)this.sizeY * this.scale), this.index);
	}
}
