/*
 * Holds one ActionBase given to the constructor and returned by getItem.
 */
package unnamed;

import java.beans.ConstructorProperties;

import net.minecraft.realms.RealmsBufferBuilder;

public class ItemHolder2 extends ClientComponents {

    public ActionBase item;

    public RealmsBufferBuilder bufferBuilder;
    public ToStringTask source;
    public ItemGroup group;
    public ScaledWidget2 stack;


    /**
     * The name "item" lets java.beans tools match the constructor parameter to the getItem
     * property.
     */
    @ConstructorProperties({"item"})
    public ItemHolder2(ActionBase item) {
        this.item = item;
    }

    public ActionBase getItem() {
        return this.item;
    }
}
