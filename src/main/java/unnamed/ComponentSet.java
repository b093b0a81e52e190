/*
 * Plain holder for four public view references, with no behaviour.
 */
package unnamed;

public class ComponentSet {
  public ComponentLayout footerView;
  public AnimatedModel iconView;
  public JsonUtils titleView;
  public SlotMatcher bodyView;
}
