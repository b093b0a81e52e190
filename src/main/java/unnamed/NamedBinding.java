/*
 * Binds a named item config to an entity target. The target decides locking, and its held item
 * picks which of two message keys builds the formatted message. The enabled flag stays off until
 * enable() is called.
 */
package unnamed;

public class NamedBinding extends ItemConfig
{
    /**
     * Starts false and is set only by enable(), which returns this so calls can be chained.
     */
    public boolean enabled2 = false;
    public Entity2 target;
    public TrackedRenderer parentNode;

    public boolean isEnabled()
    {
        return enabled2;
    }

    @Override
    public boolean isLocked()
    {
        // Only an AnimatedEntity that is not a Player2 locks; a null target or any other entity
        // type stays unlocked.
        if (target != null && target instanceof AnimatedEntity && !(target instanceof Player2))
        {
            return true;
        }

        return false;
    }

    public NamedBinding(String name, Entity2 target)
    {
        super(name);
        this.target = target;
    }

    @Override
    public Entity2 getTarget()
    {
        return target;
    }

    public NamedBinding enable()
    {
        enabled2 = true;
        return this;
    }

    @Override
    public ElementChain format(AnimatedEntity c)
    {
        ElementChain r;

        // Only AnimatedEntity targets can supply a held item.
        EffectInstance helditem = target instanceof AnimatedEntity ? ((AnimatedEntity) target).getHeldItem2() : null;

        // The base key is a shared table prefix plus the name; the extended key appends a further
        // suffix.
        String message_id = FactorStrings.values[621] + name;
        String message_id_e = message_id + FactorStrings.values[622];

        // The extended key is used only when the held item has a tooltip and the key is
        // translatable, and it adds the item's value as a third argument.
        if (helditem != null && helditem.hasTooltip() && TextHelper.isTranslatable(message_id_e))
        {
            r = new FormattedMessage(message_id_e, new Object[]{c.getName(), target.getName(), helditem.getValue()});
        }
        else
        {
            r = new FormattedMessage(message_id, new Object[]{c.getName(), target.getName()});
        }
        return r;
    }

}
