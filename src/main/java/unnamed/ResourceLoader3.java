/*
 * Binds a named float setting to a progress source parsed from a path. loadResource resolves both
 * through an ElementLookup, and reloadResource then copies the source's current progress into the
 * setting. Both fields start null, so reloadResource needs a prior loadResource that returned
 * true.
 */
package unnamed;

public class ResourceLoader3
{
    public NamedFloatSetting loadedResource;
    public SliderButton resourceReader;
    public String resourcePath;

    /** The name of resource. */
    public String resourceName;

    /** Source loaded from resourcePath. */
    public ProgressSource progressSource;
    public DateTimeOverlay overlay;
    public SliderWidget slider;
    public ChunkSource2 chunkSource;

    /**
     * Pushes the source's current value into the loaded resource.
     */
    public void reloadResource()
    {
        float f = this.progressSource.getProgress();
        this.loadedResource.setValue(f);
    }

    public ResourceLoader3(String resourceName, String resourcePath)
    {
        this.resourceName = resourceName;
        this.resourcePath = resourcePath;
    }

    /**
     * Looks up the named resource and loads its source; returns whether both succeeded.
     */
    public boolean loadResource(ElementLookup lookup)
    {
        this.loadedResource = lookup.name(this.resourceName);

        // A missing name logs a warning and returns before the path is parsed, leaving
        // progressSource as it was.
        if(this.loadedResource == null)
        {
            DisplayBootstrap.logWarning(StringTable5.strings[6] + this.resourceName);
            return false;
        }
        else
        {
            try
            {
                this.progressSource = (new ResourceParser(lookup)).load(this.resourcePath);
                return true;
            }
            catch(ConfigException2 e)
            {
                DisplayBootstrap.logWarning(MessageStrings.strings[366] + this.resourcePath);
                DisplayBootstrap.logWarning(e.getClass().getName() + ClientStrings.STRINGS[77] + e.getMessage());
                return false;
            }
        }
    }
}
