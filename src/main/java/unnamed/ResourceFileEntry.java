/*
 * Represents one resource pack on disk, either a directory or an archive. load chooses a loader by
 * file kind, reads a metadata section into pack, loads the pack image or falls back to the
 * repository's default image, and then closes the loader if it is Closeable. Identity comes from
 * toString, which is built from the file name, the directory flag and the last-modified time;
 * equals and hashCode both rely on that string. attachTo registers the image as a texture key once
 * and fetches it on every call.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import org.apache.commons.io.IOUtils;

public class ResourceFileEntry
{
    public ResourcePackRepository manager;
    public File           file;
    public IndexedEntry4      pack;
    public ResourceLoader2          input;
    public ResourceLocation     texture;
    public ResourceLocation     metadata;
    public BufferedImage        image;
    public AbstractConnectingBlock      stream;
    public EmoteListPacket        resourceKind;
    public SpriteParticle  resourceLocation;

    public ResourceFileEntry(ResourcePackRepository repository, File file)
    {
        this.manager = repository;
        this.file = file;
    }

    public String getDescription()
    {
        // While pack is null, for example before load has run, a warning-prefixed fixed string
        // replaces the pack's formatted description.
        return this.pack == null ? ChatFormatting2.WARNING + PackEntryStrings.values[0x3ca & 0x27cf] 
                : this.pack.getDescription().getFormattedText();
    }

    public int getPackFormat()
    {
        // Requires pack to be set by load, since a null pack throws NullPointerException here.
        return this.pack.getPackFormat();
    }

    public void load() throws IOException
    {
        // Anything that is not a directory, including a plain file, is opened as an archive.
        this.input = this.file.isDirectory() ? new FileResourceLoader(this.file) : new ArchiveResourceLoader(this.file);
        this.pack = (IndexedEntry4)this.input.readSection(this.manager.manager, FieldStrings.values[0x4e6 & 0x33cf]);

        try
        {
            this.image = this.input.loadImage();
        }
        catch (IOException ignored)
        {
            // a missing image falls back to the default below
            ;
        }

        if (this.image == null)
        {
            this.image = this.manager.rprDefaultResourcePack.loadImage();
        }

        // The loader is closed only after the section and image have been read. The input field
        // keeps referring to it so getFileName can still ask it for a name.
        this.closeStream();
    }

    public String getFileName()
    {
        return this.input.getName();
    }

    /** The pack's name and format under the names the pack list's row reads them by. */
    public String getText() { return this.getFileName(); }

    public int getLength() { return this.getPackFormat(); }

    public ResourceLoader2 getInputStream()
    {
        return this.input;
    }

    // The pack repository's callers read the loaded pack under this name.
    public ResourceLoader2 getResourcePack() { return getInputStream(); }

    @Override
    public boolean equals(Object object)
    {
        // The same instance gives true. Another ResourceFileEntry is equal only when its toString
        // matches, meaning same file name, same directory flag and same modification time. Any
        // other object gives false.
        return this == object ? !(false | false | false) : (object instanceof ResourceFileEntry ? this.toString().equals(object.toString()) : !(true | false));
    }

    @Override
    public String toString()
    {
        String format = PackEntryStrings.values[0x2bcb & 0x57eb];
        // Because the last-modified time is part of the string, the same file compares unequal
        // after it changes on disk.
        Object[] args = new Object[0xc03 & 0x373];
        args[0x1208 & ~0x3ba9] = this.file.getName();
        args[0x1003 & ~0x7f7e] = this.file.isDirectory() ? PackEntryStrings.values[0x7cc & 0x13ed] : PackEntryStrings.values[0x2fcd & 0x3fd];
        args[0x1426 & 0x2202] = this.file.lastModified();
        return String.format(format, args);
    }

    public void attachTo(ObjectCache textureManager)
    {
        // The key is created from the image on the first call only, so later calls just fetch the
        // existing key.
        if (this.metadata == null)
        {
            this.metadata = textureManager.createKey(TextureKeyTable.values[0x1ef & 0x79ee], new 
                    Decorator(this.image));
        }

        textureManager.fetch(this.metadata);
    }

    public void closeStream()
    {
        // Loaders that are not Closeable are left alone, and closeQuietly swallows any error
        // raised while closing.
        if (this.input instanceof Closeable)
        {
            IOUtils.closeQuietly((Closeable)this.input);
        }
    }

    @Override
    public int hashCode()
    {
        // Hashes the same string that equals compares, which keeps the two consistent.
        return this.toString().hashCode();
    }

    public ResourceFileEntry(ResourcePackRepository repository, File file, PackFileFilter filter)
    {
        this(repository, file);
    }
}
