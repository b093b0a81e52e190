/*
 * Parses separator-split text lines into a shape. One keyword replaces the shape with one created
 * from a named ShapeType, another transforms the current shape in place, and any other line is
 * ignored. Both handled cases post a RegionBean holding the shape.
 */
package unnamed;

public class ObjectLineParser {

	public ShapeType type = ShapeType.NONE;
	public ShapeOutline outline;
	public ShapeOptions options;
	public Vector3Transform shape;

	public ObjectLineParser() {
		this.shape = new VertexListBuilder();
	}

	public void parseLine(String line) {
		String[] parts = line.split(LookupStrings.strings[465]);

		if(parts[0].equalsIgnoreCase(ClientStrings.strings[982])) {
			// Upper-casing lets the name match in any case. An unknown name makes valueOf throw
			// IllegalArgumentException.
			type = ShapeType.valueOf(parts[1].toUpperCase());
			shape = type.createShape();

			EventBus2.getInstance().post(new RegionBean(shape));
		}
		else if(parts[0].equalsIgnoreCase(StringTable5.strings[387])) {
			// This case needs at least five parts, or six for a CountedEntry. Missing parts throw
			// ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
			int i = Integer.parseInt(parts[1]);
			double d0 = Double.parseDouble(parts[2]);
			double d1 = Double.parseDouble(parts[3]);
			double d2 = Double.parseDouble(parts[4]);

			shape.transformScaled(i, d0, d1, d2);

			if(shape instanceof CountedEntry) {
				((CountedEntry)shape).setCount(Integer.parseInt(parts[5]));
			}

			EventBus2.getInstance().post(new RegionBean(shape));
		}
	}

	public Vector3Transform getShape() {
		return shape;
	}

	public ShapeType getType() {
		return type;
	}
}
