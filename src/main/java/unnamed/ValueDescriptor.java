/*
 * Holds a label, weight and scale set by the constructor and read through getters; the other
 * public fields are not set here.
 */
package unnamed;

public class ValueDescriptor {
	public String label;
	public TextureTypeMap category;
	public float weight;
	public Origin origin;
	public float scale;
	public RandomPatchFeature2 shape;
	public Tint tint;
	
	public String getLabel() {
		return label;
	}

	public float getWeight() {
		return weight;
	}

	public ValueDescriptor(float scale, float weight, String label) {
		this.scale = scale;
		this.weight = weight;
		this.label = label;
	}
	
	public float getScale() {
		return scale;
	}
}
