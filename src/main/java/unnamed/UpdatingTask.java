package unnamed;

/**
 * A sound that updates itself each tick (AbstractEnabledBase), for the subclasses that set its
 * attenuation, repeat, repeat delay and volume under these names; the sound reads them through the
 * getters below.
 */
public abstract class UpdatingTask extends AbstractEnabledBase {
    public Style style = Style.DEFAULT;
    public boolean active;
    public int delay;
    public float fade = 1.0F;

    public UpdatingTask(ResourceKey location) {
        super(location);
    }

    @Override
    public Style getOrigin() {
        return this.style;
    }

    @Override
    public boolean isVisible() {
        return this.active;
    }

    @Override
    public int getColumns() {
        return this.delay;
    }

    @Override
    public float getHeight() {
        return this.fade;
    }
}
