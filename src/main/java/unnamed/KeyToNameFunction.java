/*
 * A Guava Function that casts each input to EffectInstance and returns ActionBase.REGISTRY's key
 * for that instance's key, as a string.
 */
package unnamed;

import com.google.common.base.Function;

public class KeyToNameFunction implements Function
{
    public Vector resolver;
    public NameSource source;
    public AbstractChannelHandler registry;

    @Override
    public Object apply( Object input )
    {
        return nameOf( (EffectInstance)input );
    }

    public String nameOf( EffectInstance object )
    {
        // String.valueOf turns a null registry result into the text "null" rather than a null
        // reference.
        return String.valueOf( ActionBase.REGISTRY.getKey( object.getKey() ) );
    }
}
