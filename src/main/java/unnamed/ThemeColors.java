/*
 * Swaps in ParachuteModel instances for the inherited main and armor models when init runs.
 */
package unnamed;

public class ThemeColors extends ToggleStatePass {
	public RegexExtractor extractor;
	public RandomGridFeature grid;
	public FloatSampleBuffer samples;

	public ThemeColors(final BaseWidget entityFeatureRenderer2) {
		super(entityFeatureRenderer2);
	}

	@Override
	public void init() {
		// 0.88 × 0.5681818 is 0.5, and both boolean masks evaluate to true.
		this.modelMain = new ParachuteModel(0.88F * 0.5681818F, 0.0F, (0x45 & 0x482B) != 0);
		this.modelArmor = new ParachuteModel(1.0F, 0.0F, (~0x7BF6 & 0x3995) != 0);
	}
}
