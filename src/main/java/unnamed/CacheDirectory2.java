/*
 * Save directory that gives two kinds of layer their own subfolders and tags a source before
 * delegating each write. It also waits for the shared IO worker to finish before it clears the
 * region file cache.
 */
package unnamed;

import java.io.File;

public class CacheDirectory2 extends SaveDirectory {
    public DirectoryLock lock;
    public DirectoryIndex index;
    public DirectoryWatcher watcher;

    public CacheDirectory2(final File file, final String s, final boolean b) {
        super(file, s, b);
    }
    
    @Override
    public ChildEntry createChild(final BaseLayer layer) {
        // setLocation() supplies the base folder; DimensionProvider and SkyBiome layers each get a
        // fixed subfolder under it, and every other layer uses the base folder itself.
        final File directory = this.setLocation();
        if (layer instanceof DimensionProvider) {
            final File file = new File(directory, FactorStrings.strings[0x33b & 0x253e]);
            // mkdirs also creates missing parents, and its result is ignored, so a folder that
            // already exists is fine.
            file.mkdirs();
            return new TypeRef(file);
        }
        if (layer instanceof SkyBiome) {
            final File file = new File(directory, FactorStrings.strings[0x5bb & 0x313b]);
            file.mkdirs();
            return new TypeRef(file);
        }
        return new TypeRef(directory);
    }
    
    @Override
    public void writeEntry(final ProfilerInfoSource profilerInfoSource, final CompoundTag nbtTagCompound) {
        // The source is given this value before the base write runs, so the base write already
        // sees it set.
        profilerInfoSource.initDataWatcher(0x4bbd & ~0x3502);
        super.writeEntry(profilerInfoSource, nbtTagCompound);
    }
    
    @Override
    public void initDataWatcher() {
        try {
            // Waiting first lets queued writes finish before the cache is cleared; if interrupted,
            // the trace is printed and the clearing still goes ahead.
            IoWorker.getInstance().waitForFinish();
        }
        catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        RegionFileCache.clearCache();
    }
}
