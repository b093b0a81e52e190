package unnamed;

import java.io.File;

public class FileEntry
{
    public VboBatch owner;
    public File file;
    public long timestamp;
    public VboBatch handle;
    public ColorPickerWidget monitor;
    
    public FileEntry(final VboBatch owner, final File file, final long ts) {
        // the batch, under both names: the registry hands it out as the handle
        this.owner = this.handle = owner;
        this.file = file;
        this.timestamp = ts;
    }
    
    /**
     * The model is attached to the owner before the timestamp changes, so owner must not be null.
     */
    public void setTimestamp(final RecipeRegistry model, final long ts) {
        this.owner.attachModel(model);
        this.timestamp = ts;
    }
}
