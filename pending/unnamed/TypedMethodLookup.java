package unnamed;

public class TypedMethodLookup extends NamedBinding {
    public Entity2 parentType;
    public AbstractCommandSource argumentTypes;
    public AlignMode owner;
    public InvocationTarget invocationHandler;

    @Override
    public Entity2 getTarget() {
        return this.parentType;
    }

    @Override
    public Entity2 getBinding() {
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
    public InvocationHandler writeTo(AnimatedEntity owner) {
        InvocationHandler parent = this.parentType == null ? this.target.getTarget() : this.parentType.getTarget();
        SizeRegistry registry = this.parentType instanceof AnimatedEntity ? ((AnimatedEntity) this.parentType).getRegistry() : null;
        String key = FactorStrings.STRINGS[~0x3d10 & 0x126d] + this.name;
        String cKey = key + FactorStrings.STRINGS[~0x4490 & 0x426e];
        // The extended key is used only when the parent has a registry with a barrel and a
        // translation exists. Its args are owner target, parent and corner layout at 0, 1 and 2;
        // otherwise the plain key takes the first two.
        if (registry != null && registry.hasBarrel() && TextUtil.isTranslatable(cKey)) {
            Object[] args = new Object[~0x7c0c & 0x807];
            args[0x484c & ~0x7ffd] = owner.getTarget();
            args[0x600b & 0x1061] = parent;
            args[~0x7c6c & 0x1842] = registry.getCornerLayout();
            return new ErrorDetail(cKey, args);
        } else {
            return new ErrorDetail(key, new Object[]{owner.getTarget(), parent});
        }
    }
}
