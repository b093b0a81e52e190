/*
 * Entity that on impact, unless the game is paused, acts on any hit source and then dispatches at
 * its own position with ticks as the strength before removing itself. Every constructor starts
 * ticks at 1, and the value is saved to and restored from NBT under one key.
 */
package unnamed;

public class LivingEntityRenderer extends BaseEntity {

    public int ticks;

    public BarrelState hasBarrel;

    public LivingEntityRenderer(World4 world) {
        super(world);
        ticks = 1;
    }

    public LivingEntityRenderer(World4 world, AnimatedEntity entity, double d, double d1, double d2) {
        super(world, entity, d, d1, d2);
        ticks = 1;
    }

    public LivingEntityRenderer(World4 world, double d, double d1, double d2, double d3, double d4, double d5) {
        super(world, d, d1, d2, d3, d4, d5);
        ticks = 1;
    }

    @Override
    public void onImpact(RenderContext i) {
        if (!Game.paused) {

            if((i.source) != null) {
                // The two multipliers give a product of about 6.0F.
                i.source.playEffect(ItemConfig.fromOptional(this, animated), 0.7714286F * 7.7777777F);
                bindKey(animated, i.source);
            }

            boolean flag = Game.getOptions().isEnabled(ClientStrings.STRINGS[0xa7]);
            // The same option flag fills both boolean arguments.
            Game.dispatch((Entity2)null, posX, posY, posZ, ticks, flag, flag);
            setDead();
        }
    }

    @Override
    public void writeEntityToNBT(CompoundTag tag) {
        super.writeEntityToNBT(tag);
        tag.putInt(SplitPatterns.PATTERNS[0x394], ticks);
    }

    @Override
    public void readEntityFromNBT(CompoundTag tag) {
        super.readEntityFromNBT(tag);
        // Reads the value only when the key is present with the given type code; otherwise ticks
        // keeps the constructor's value of 1.
        if (tag.hasTag(SplitPatterns.PATTERNS[0x394], 0x63)) {
            ticks = tag.getInt(SplitPatterns.PATTERNS[0x394]);
        }

    }


}
