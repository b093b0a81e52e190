package unnamed;

import com.google.common.base.Predicate;

public class EntityFilter implements Predicate {
  public Node node;
  public ItemHolder2 selector;
  public World level;
  public NodeEditCommand owner;
  public Position3 target;
  public DungeonPiece2 entityType;
  public EntityViewer viewer;
  public FileResourceLoader loader;

  /**
   * Only owner, viewer and target are set here. The other fields stay null.
   */
  public EntityFilter(final NodeEditCommand owner, final EntityViewer viewer, final Position3 target) {
    this.owner = owner;
    this.viewer = viewer;
    this.target = target;
  }
  
  // Accepts what the viewer's predicate allows, except the target itself.
  public boolean canTarget(final Entity2 entity) {
    // Both checks must pass, and the predicate runs first. The target is excluded by reference
    // identity, not equals.
    if (viewer.getPredicate().test(entity) && entity != target) {
      return " ".length() != 0;
    }
    return "".length() != 0;
  }
  
  @Override
  public boolean apply(final Object o) {
    // A non-Entity argument throws ClassCastException here rather than returning false.
    return this.canTarget((Entity2)o);
  }
}
