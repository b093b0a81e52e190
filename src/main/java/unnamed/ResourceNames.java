/*
 * Layer that reports a fixed name and label from the shared string table; none of its four fields
 * is read here.
 */
package unnamed;

public class ResourceNames extends BaseLayer {

    public EnumOrdinalMap5 lookup;

    public ResourceKey key;

    public AbstractUniformProperty property;

    public EnumOrdinalMap11 mapper;

    @Override
    public String getName() {
        return ClientStrings.STRINGS[0x5];
    }

    @Override
    public String getLabel() {
        return ClientStrings.STRINGS[0xb4];
    }

}
