/*
 * Adds a width and height to a vertex list builder; setSize takes width first and returns the same
 * builder so calls can be chained.
 */
package unnamed;

public abstract class DimensionedBuilder extends VertexListBuilder
{
	
	public int height;
	public int width;
	public InventoryContainer container;
	
	public DimensionedBuilder setSize(final int width, final int height) {
		this.width = width;
		this.height = height;
		return this;
	}
	
	public int getWidth() {
		return this.width;
	}
	
	public int getHeight() {
		return this.height;
	}
	
}
