package unnamed;

/**
 * A tab of the creative inventory that blocks and items are listed under, by its label.
 */
public class CreativeTab {

    public static CreativeTab BLOCKS = new CreativeTab("buildingBlocks");
    public static CreativeTab BREWING = new CreativeTab("brewing");
    public static CreativeTab materialsTab = new CreativeTab("materials");

    public String label;

    public CreativeTab(String label) {
        this.label = label;
    }
}
