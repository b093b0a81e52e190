/*
 * Base for registries whose map is built by the subclass's createEntries during construction.
 * onStart logs the class name with the entry count, and onStop does nothing.
 */
package unnamed;

import java.util.Map;

public abstract class AbstractRegistry implements LifecycleListener {
    public RegistryOwner owner;
    public Map entries;
    public MipmapTexture sourceRegistry;
    public IndexedEntry pending;

    public abstract Map createEntries();

    @Override
    public void onStart() {
        LogHelper.debug(
                this.getClass().getSimpleName() + RegistryStrings.STRINGS[0x3de & 0x138d]
                        + this.entries.size()
                        + RegistryStrings.STRINGS[0x1fcd & 0x3af],
                new Object[0x4a04 & 0x1040]);
    }

    @Override
    public void onStop() {
    }

    public Map getEntries() {
        return this.entries;
    }

    public AbstractRegistry() {
        // createEntries runs here, before any subclass field initializers, so an override must not
        // depend on subclass fields.
        this.entries = this.createEntries();
    }
}
