/*
 * Path step holding a panel model, which accepts an effect only when the effect is of the dye kind
 * and its amplifier maps to the target descriptor.
 */
package unnamed;

public class SelectableButton extends PathStep {
  public StepAnchor anchor;
  public StepBinding binding;
  public PanelModel model;
  public StepOffset offset;
  public StepMarker marker;
  public StepGroup group;
  public StepLimit limit;

  public SelectableButton(PanelModel model, ChunkData context, int x, int y, int width) {
    super(context, x, y, width);
    this.model = model;
  }

  @Override
  public boolean accepts(EffectInstance effect) {
    // 检测效果的种类与描述符是否匹配
    return (effect.getKind() == Items.DYE && Descriptors.lookup(effect.getAmplifier()) == Descriptors.TARGET_KIND);
  }
}
