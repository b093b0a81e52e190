package unnamed;

public class AmbientMob extends RegisteredType implements Updatable {
    public float hopOffset;
    public float hopStart;

    public SoundSource soundSource;

    public int soundDelay;
    public int tickCounter;

    public BookRenderer itemRef;

    /** The world the chest stands in, under the name this file reads it by (the host). */
    public World4 world;

    @Override
    public void setHost(World4 host) {
        super.setHost(host);
        this.world = host;
    }

    /** A player opens the chest (the open count goes up), as its inventory calls it. */
    public void getOwner() {
        this.incrementDelay();
    }

    /** Whether the chest stands in a world, and its facing metadata, as its renderer reads them. */
    public boolean hasBarrel() {
        return this.isAttached();
    }

    public int getSwingTicks() {
        return this.getValue();
    }

    /** Forgets the cached block and metadata when the chest goes. */
    public void stopSound() {
        this.reset();
    }

    @Override
    public void update() {
        // This parses as (tickCounter % 20) * 4, so the sound plays on every 20th tick.
        if (++tickCounter % 20 * 4 == 0) {
            world.playSound(location, BlockSideType.AMBIENT_SOUND, 1, soundDelay);
        }
        hopStart = hopOffset;

        int i = location.getX();
        int j = location.getY();
        int k = location.getZ();
        float f = 0.1F;

        // This emits on each tick that soundDelay is positive while the offset is still fully at
        // rest.
        if (soundDelay > 0 && hopOffset == 0.0F) {
            world.playSound(i + 0.5D, j + 0.5D, k + 0.5D, BiomeConstants.particles[765], 0.5F, world.random.nextFloat() * 0.1F + 0.9F);
        }

        // The offset moves 0.1 per tick, rising while soundDelay > 0 and falling at 0, so a full
        // swing takes about 10 ticks. A negative delay freezes it.
        if (soundDelay == 0 && hopOffset > 0.0F || soundDelay > 0 && hopOffset < 1.0F) {
            float f1 = hopOffset;

            if (soundDelay > 0) hopOffset += f;
            else hopOffset -= f;

            if (hopOffset > 1.0F) hopOffset = 1.0F;

            // Fires once when the offset drops below the halfway point
            if (hopOffset < 0.5F && f1 >= 0.5F) {
                world.playSound(i + 0.5D, j + 0.5D, k + 0.5D, BiomeConstants.particles[766], 0.5F, world.random.nextFloat() * 0.1F + 0.9F);
            }

            // The clamp comes after the halfway check, and that check compares against the earlier
            // value f1, so a drop below 0.5 still counts.
            if (hopOffset < 0.0F) hopOffset = 0.0F;
        }
    }

    public boolean isNearPlayer(Player2 playerIn) {
        // Only the entity closest to this location may qualify.
        if (world.getClosestEntity(location) != this) return false;

        double dist = playerIn.distanceSquaredToCenter(location.getX() + 0.5D, location.getY() + 0.5D, location.getZ() + 0.5D);
        // 64 is 8 squared, which means within 8 blocks of the block centre.
        return dist <= 64.0D;
    }

    public void incrementDelay() {
        soundDelay += 1;
        world.playSound(location, BlockSideType.AMBIENT_SOUND, 1, soundDelay);
    }

    public void decrementDelay() {
        soundDelay -= 1;
        world.playSound(location, BlockSideType.AMBIENT_SOUND, 1, soundDelay);
    }

    @Override
    public void onDestroy() {
        stopSound();
        super.onDestroy();
    }

    @Override
    public boolean handleEvent(int id, int data) {
        // Event 1 sets the delay from data, and the constant expression evaluates to true.
        if (id == 1) {
            this.soundDelay = data;
            return ((~0x5B37 & 0x4E2C) != 0);
        } else {
            return super.handleEvent(id, data);
        }
    }
}
