/*
 * Wraps the inherited task so that it can start only while its owner is dim.
 */
package unnamed;

public class WallHitEntity extends NearestEntityTask
{
    public Counter ageCounter;
    public Dimension dimension;
    public SoundCategory entityFlags;
    public ByteConfigWidget renderState;
    public FlagMapPacket lightLevel;
    public ItemPanel inventory;

    public WallHitEntity(AiMob mob, Class targetClass)
    {
        super(mob, targetClass, true);
    }

    @Override
    public boolean shouldExecute()
    {
        // Brightness of 0.5 or more returns false before the parent's shouldExecute runs; below
        // that, the parent decides.
        return this.owner.getBrightness(1.0F) >= 0.5F ? false : super.shouldExecute();
    }
}
