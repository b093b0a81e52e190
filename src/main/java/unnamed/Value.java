package unnamed;

/**
 * A text style value: five flags, a colour (dimension), a click key, a hover pair and a parent it
 * merges with. Each with* method gives the value with one part changed; EmptyValue is the root
 * value, whose parts are all unset.
 */
public abstract class Value {

    public abstract boolean isNull();

    public abstract boolean isZero();

    public abstract boolean isFalse();

    public abstract boolean isSpecial();

    public abstract boolean isEmpty();

    public abstract ChatFormatting2 getDimension();

    public abstract NamedKey getKey();

    public abstract NodePair getPair();

    public abstract String describe();

    public abstract String getLabel();

    public abstract Value withKey(NamedKey newKey);

    public abstract Value withPair(NodePair pair);

    public abstract Value withDimension(ChatFormatting2 dimension);

    public abstract Value withLocked(Boolean locked);

    public abstract Value withSealed(Boolean sealed);

    public abstract Value withFlag(Boolean flag);

    public abstract Value withHidden(Boolean hidden);

    public abstract Value withVisible(Boolean visible);

    public abstract Value merge(Value other);

    public abstract Value toValue();

    public abstract Value asValue();
}
