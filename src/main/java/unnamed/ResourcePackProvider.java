/*
 * Declares the operations a resource pack source must offer, among them adding and removing packs,
 * resolving files, reloading and closing.
 */
package unnamed;

import java.io.File;

public interface ResourcePackProvider
{
    void addPack(ProfilerInfoSource pack, CompoundTag tag);

    void removePack(ProfilerInfoSource pack);

    File getRootFile();

    PackHandler createHandler(BaseLayer layer);

    EntityResolver getPackInfo();

    File resolveFile(String name);

    void close();

    void reload();

    ProfilerInfoSource getPack();

    String getName();
}
