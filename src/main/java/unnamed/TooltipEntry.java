/*
 * Plain record pairing an owning ActionBase with an id, name and description. The constructor
 * leaves category unset.
 */
package unnamed;

public class TooltipEntry {
    public ActionBase owner;
    public int id;
    public String name;
    public String description;
    public TooltipCategory category;

    public TooltipEntry(ActionBase base, int id, String name, String desc) {
        this.owner = base;
        this.id = id;
        this.name = name;
        this.description = desc;
    }
}
