/*
 * Keeps a world's time set to the value held by one option, while a second option is created
 * beside it and exposed only through its getter. diamondRecipe is assigned only in getChildren, so
 * getChildren must already have run when the constructor registers its listener. World changes and
 * option changes both write that value to the world time.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.Consumer;

public class ContentProvider extends AbstractWidget {
	public RegistryHolder listeners2;
	public EffectCloud toolList;
	public FloatOption goldRecipe;
	public GlCapabilityToggle stoneRecipe;
	public SessionView diamondRecipe;
	public SteeringAgent ironRecipe;
	public LinkedMapEventTransformer woodRecipe;
	public ActionSwitchMap5 emeraldRecipe;

	@Override
	public List getChildren() {
		// Each call assigns both fields while building the list, so it replaces both options with
		// new instances. The SessionView gets -12000, -18000 and -6000, and the FloatOption gets
		// 63, 0 and 63, passed as given.
		return ImmutableList
				.of(this.diamondRecipe = new SessionView(
						WidgetStrings.DEGREES_IN_CIRCLE[319],
						WidgetStrings.DEGREES_IN_CIRCLE[320],
						Integer.valueOf(-12000),
						Integer.valueOf(-18000),
						Integer.valueOf(-6000)),
				this.goldRecipe = new FloatOption(
						WidgetStrings.DEGREES_IN_CIRCLE[321],
						WidgetStrings.DEGREES_IN_CIRCLE[322],
						Integer.valueOf(63),
						Integer.valueOf(0),
						Integer.valueOf(63)));
	}

	@Override
	public ItemCategory2 createFontRenderer() {
		return new ItemCategory2(
				WidgetStrings.DEGREES_IN_CIRCLE[324],
				WidgetStrings.DEGREES_IN_CIRCLE[323],
				ImmutableList.of(ModuleCategory.MAIN));
	}

	/**
	 * Runs on each WorldHolder event through the constructor's subscription. It does nothing when
	 * the holder has no world.
	 */
	public void updateStack(WorldHolder holder) {
		if (holder.getWorld() != null) {
			// The value is read as a number and widened to long.
			holder.getWorld().setTime(((Number) this.diamondRecipe.getValue()).longValue());
		}
	}

	public FloatOption getGoldRecipe() {
		return this.goldRecipe;
	}

	@Override
	public void render(float f, float g, float h, float i, float j, float partialTicks, boolean k) {
		// Only the first four floats reach addListener; partialTicks and k are ignored.
		this.addListener(WidgetStrings.DEGREES_IN_CIRCLE[323], f, g, h, i);
	}

	public ContentProvider() {
		super(true);
		// The world handler is registered before the value listener; both copy the same option's
		// value into the world time.
		this.subscribe(WorldHolder.class, (Consumer<WorldHolder>) this::updateStack);
		this.diamondRecipe.addListener((Consumer<Float>) value -> {
			// Applies only with a world and the module on, using the field's current value
			// rather than the lambda argument.
			if (GameServices.getWorld() != null && this.isEnabled()) {
				GameServices.getWorld()
						.setTime(((Number) ContentProvider.this.diamondRecipe.getValue()).longValue());
			}
		});
	}
}
