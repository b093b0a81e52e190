/*
 * Declares a nameable source of a GUI id and a per-player container.
 */
package unnamed;

public interface GuiProvider extends Nameable
{
    String getGuiId();

    SlotManager createContainer(PlayerInventory inventory, Player player);
}
