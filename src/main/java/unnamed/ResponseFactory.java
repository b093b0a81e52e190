/*
 * Resolves every EffectInstance to the same ResourceLocation2 built from two fixed strings,
 * ignoring its argument; the stored context is not read here.
 */
package unnamed;

public class ResponseFactory implements Resolver2
{
    public RealmsScreenWrapper context;
    public TextEncoder encoder;
    public TargetRef target;
    public SequenceState sequence;

    public ResponseFactory(RealmsScreenWrapper context)
    {
        this.context = context;
    }

    @Override
    public ResourceLocation2 resolve(EffectInstance stack)
    {
        return new ResourceLocation2(MessageStrings.STRINGS[951], ClientStrings.STRINGS[864]);
    }
}
