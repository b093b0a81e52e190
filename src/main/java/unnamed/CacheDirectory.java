package unnamed;

/** An entry of the save list: its label, whether it is hidden, and whether it may be read and written. */
public class CacheDirectory {
    public String label;
    public boolean hidden;
    public boolean readable = true;
    public boolean writable = true;

    public CacheDirectory(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    /** The profile's folder under the client's data folder is named by its label. */
    public String getFolderName() {
        return this.label;
    }

    public String getName() {
        return this.label;
    }

    /** The profile's own description (its name is its label). */
    public CacheDirectory getInfo() {
        return this;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isReadable() {
        return this.readable;
    }

    public boolean isWritable() {
        return this.writable;
    }
}
