/*
 * A layer with fixed behaviour: a generated weight curve, constant wave and color values, and
 * constant flags, with its renderer taken from the host.
 */
package unnamed;

public class DimensionProvider extends BaseLayer {
	public GuiHolder holder;
	public VillagePieces pieces;
	public MousePositionTask task;
	public StringTag4 tag;
	public RemoveFromCollectionTask removeTask;
	public LayerMarker gate;
	public ExplosionContext explosion;

	@Override
	public String getLabel() {
		return MessageStrings.strings[0x434d & ~0x66b3];
	}

	@Override
	public void buildWeights() {
		float base = 0.96511626F * 0.103614464F;

		// The loop runs from step 0 to step 15, so samples must have at least 16 slots.
		for (int step = 0x1049 & 0x2484; step <= (0x480f & 0x10f); ++step) {
			// The divisor is about 15, so ratio falls from 1 to 0. The weight is (1 −
			// ratio)/(3·ratio + 1)·0.9 + 0.1, which gives 0.1 at step 0, 0.2 at step 5 and 1.0 at
			// step 15.
			float ratio = 1.0F - (float) step / (341.25F * 0.043956045F);
			this.samples[step] = (1.0F - ratio) / (ratio * (0.73333335F * 4.090909F) + 1.0F) * (1.0F - base) + base;
		}

	}

	@Override
	public boolean isDirty() {
		// This is false, and so are isTouching and isLooping, while shouldSkip is true.
		return (~0x7dbf & 0x1881) != 0;
	}

	@Override
	public boolean isTouching(int x, int z) {
		return (0x12 & 0x1301) != 0;
	}

	@Override
	public Tween createState() {
		return new ScaledRange(this);
	}

	@Override
	public boolean isLooping() {
		return (0x14 & 0x1103) != 0;
	}

	@Override
	public float computeWave(long time, float delta) {
		// This is about 0.5, whatever the time and delta.
		return 1.2894737F * 0.38775513F;
	}

	@Override
	public boolean shouldSkip(int x, int z) {
		return (0x581 & ~0x5fd6) != 0;
	}

	@Override
	public void updateStrategy() {
		this.strategy = new LayerGenerator(Biome.HELL, 0.0F);
		// After these lines active and enabled are true and index is −1.
		this.active = (0x4c4b & 0x2181) != 0;
		this.enabled = (0x2115 & ~0x7dfc) != 0;
		this.index = ~0 & ~0;
	}

	@Override
	public Vec3 computeColor(float angle, float delta) {
		// The color is about (0.2, 0.03, 0.03) for every angle and delta.
		double red = 0.19782608990436015 * 1.010989010989011;
		double green = 0.0053571427374013835 * 5.6;
		double blue = 0.10256410256410256 * 0.2924999934621155;
		return new Vec3(red, green, blue);
	}

	@Override
	public String getName() {
		return MessageStrings.strings[0x5dcd & 0x14d];
	}

	@Override
	public Transport createRenderer() {
		// The host is dereferenced three times, so it must be set before this call.
		return new SlotMapper(this.host, this.host.getInfo().getOption(),
				this.host.getKey());
	}
}
