/*
 * Maps every EffectInstance to the same ResourceLocation2, built from two fixed
 * ClientStrings.STRINGS entries, ignoring its argument; the constructor only stores the model.
 */
package unnamed;

public class ForwardingTransformer implements Resolver2
{

    public GuiRenderer positionData;
    public NodePair velocity;
    public ModelSource model;

    @Override
    public ResourceLocation2 resolve(final EffectInstance pStack__)
    {
        return new ResourceLocation2(ClientStrings.STRINGS[~0x5c80 & 0x75f], ClientStrings.STRINGS[0x1b62 & 0x6360]);
    }
    
    public ForwardingTransformer(final ModelSource pModel__) 
    {
        this.model = pModel__;
    }
}
