/*
 * Callback interface with one visit method that takes an Inventory.
 */
package unnamed;

public interface Visitor4 {

    public void visit(Inventory buffer);

}
