/*
 * ResourcePackProvider whose operations are all empty: file lookups and the pack, handler and info
 * queries return null, while close, reload, addPack and removePack do nothing, so callers get null
 * results. Only getName returns a value.
 */
package unnamed;

import java.io.File;

public class NullResourceHandler implements ResourcePackProvider
{
    public ElementGroup session;
    public ValidatingMover handler;
    
    @Override
    public File getRootFile() {
        return null;
    }
    
    @Override
    public void close() {
    }
    
    @Override
    public File resolveFile(final String s) {
        return null;
    }
    
    @Override
    public void addPack(final ProfilerInfoSource pack, final CompoundTag tag) {
    }
    
    @Override
    public ProfilerInfoSource getPack() {
        return null;
    }
    
    @Override
    public PackHandler createHandler(final BaseLayer layer) {
        return null;
    }

    /**
     * Not an override here; returns null for any key.
     */
    public BaseLayer getEntry(final LayerKey key) {
        return null;
    }
    
    @Override
    public EntityResolver getPackInfo() {
        return null;
    }
    
    @Override
    public void reload() {
    }
    
    @Override
    public void removePack(final ProfilerInfoSource pack) {
    }
    
    @Override
    public String getName() {
        // Reads entry 480 of the shared MessageStrings table.
        return MessageStrings.STRINGS[0x5e8 & 0x41e0];
    }
}
