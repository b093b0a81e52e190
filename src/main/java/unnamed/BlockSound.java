package unnamed;

/**
 * How a block sounds: the sound played where it is placed or broken (dig.<name>), with its volume
 * and pitch. Blocks sound like stone unless they are given another.
 */
public class BlockSound {
    public static BlockSound STONE = new BlockSound("stone", 1.0F, 1.0F);

    public String name;
    public float volume;
    public float pitch;

    public BlockSound(String name, float volume, float pitch) {
        this.name = name;
        this.volume = volume;
        this.pitch = pitch;
    }

    public String getPlaceSound() {
        return "dig." + this.name;
    }

    public float getVolume() {
        return this.volume;
    }

    public float getPitch() {
        return this.pitch;
    }

    /** The place sound, volume and pitch under the names the placing items read them by. */
    public String getPosition() {
        return this.getPlaceSound();
    }

    public float getHeight() {
        return this.volume;
    }

    public float getDepth() {
        return this.pitch;
    }
}
