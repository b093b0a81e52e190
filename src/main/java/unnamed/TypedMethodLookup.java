package unnamed;

/** Damage dealt through something else (an arrow, a fireball): the direct entity is the target, the one behind it (who shot or threw it) parentType. */
public class TypedMethodLookup extends NamedBinding implements IndirectDamageSource {
    public Entity2 parentType;
    public AbstractCommandSource argumentTypes;
    public AlignMode owner;
    public InvocationTarget invocationHandler;

    @Override
    public Entity2 getEntity() {
        return this.parentType;
    }

    @Override
    public Entity2 getTarget() {
        return this.target;
    }

    public TypedMethodLookup(String name, Entity2 type, Entity2 parent) {
        super(name, type);
        this.parentType = parent;
    }

    /**
     * The key is a prefix plus this binding's name. With no parentType, parent comes from the
     * target's own target.
     */
    @Override
    public ElementChain format(AnimatedEntity owner) {
        String parent = this.parentType == null ? this.target.getDisplayName() : this.parentType.getDisplayName();
        EffectInstance registry = this.parentType instanceof AnimatedEntity ? ((AnimatedEntity) this.parentType).getHeldItem2() : null;
        String key = FactorStrings.STRINGS[~0x3d10 & 0x126d] + this.name;
        String cKey = key + FactorStrings.STRINGS[~0x4490 & 0x426e];
        // The extended key is used only when the parent holds a named item and a
        // translation exists. Its args are owner, parent and the item's name at 0, 1 and 2;
        // otherwise the plain key takes the first two.
        if (registry != null && registry.hasTooltip() && TextUtil.isTranslatable(cKey)) {
            Object[] args = new Object[~0x7c0c & 0x807];
            args[0x484c & ~0x7ffd] = owner.getDisplayName();
            args[0x600b & 0x1061] = parent;
            args[~0x7c6c & 0x1842] = registry.getDisplayName();
            return new ErrorDetail(cKey, args);
        } else {
            return new ErrorDetail(key, new Object[]{owner.getDisplayName(), parent});
        }
    }
}
