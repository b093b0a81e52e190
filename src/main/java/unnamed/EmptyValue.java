/*
 * Represents a value that answers false to each of its five predicates and returns itself from
 * both conversions. It has no key, pair, dimension or description: those getters return null. Its
 * text and label come from fixed string-table entries. Every with* copier and merge throws
 * UnsupportedOperationException, so an instance can never be changed or turned into another value
 * through this type.
 */
package unnamed;

public class EmptyValue extends Value
{
    public ValueScope scope;
    public ValueOrigin origin;
    public ValueAdapter adapter;
    public ValueFormat format;
    public ValueIndex index;

    @Override
    public boolean isNull()
    {
        // Reports not-null, so callers that branch on isNull treat this instance as a present
        // value.
        return false;
    }

    @Override
    public Value toValue()
    {
        // Gives back the same instance rather than a copy.
        return this;
    }

    @Override
    public Value withKey( NamedKey newKey )
    {
        // Callers must not try to rebuild this value under a key; each with* method below fails
        // the same way.
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString()
    {
        // Fixed text, so all instances print identically.
        return StringTable2.STRINGS[988];
    }

    @Override
    public ChatFormatting2 getDimension()
    {
        return null;
    }

    @Override
    public String describe()
    {
        return null;
    }

    @Override
    public Value withLocked( Boolean locked )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isEmpty()
    {
        return false;
    }

    @Override
    public Value asValue()
    {
        return this;
    }

    @Override
    public Value withDimension( ChatFormatting2 dimension )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isZero()
    {
        return false;
    }

    @Override
    public Value withPair( NodePair pair )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isFalse()
    {
        return false;
    }

    @Override
    public Value withSealed( Boolean sealed )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public Value merge( Value other )
    {
        // Merging is refused even when the other value is of this same type.
        throw new UnsupportedOperationException();
    }

    @Override
    public NodePair getPair()
    {
        return null;
    }

    @Override
    public String getLabel()
    {
        // The same table entry WhitelistEntry writes in place of a missing profile id.
        return ClientStrings.STRINGS[5];
    }

    @Override
    public boolean isSpecial()
    {
        return false;
    }

    @Override
    public Value withFlag( Boolean flag )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public Value withHidden( Boolean hidden )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public NamedKey getKey()
    {
        return null;
    }

    @Override
    public Value withVisible( Boolean visible )
    {
        throw new UnsupportedOperationException();
    }
}
