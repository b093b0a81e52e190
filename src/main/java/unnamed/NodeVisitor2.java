/*
 * Callback that receives a SlotInventory through its one visit method.
 */
package unnamed;

public interface NodeVisitor2 {
  void visit(SlotInventory inventory);
}
