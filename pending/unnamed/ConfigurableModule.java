package unnamed;

import java.util.List;

/** A module that describes itself, lists its settings and draws a preview of what it shows. */
public abstract class ConfigurableModule extends AbstractModule {
    public ConfigurableModule(boolean active) {
        super(active);
    }

    public abstract ModuleInfo createInfo();

    public abstract List createSettings();

    public abstract void renderPreview(float x, float y, float z, float partialTicks, float maxPitch, float minPitch,
            boolean equals);
}
