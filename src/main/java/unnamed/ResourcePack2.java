package unnamed;

import java.io.InputStream;

public class ResourcePack2 implements ResourceSource2 {
    public Category2 context;
    public EntryRef dimension;
    public ResourceIndex lookup;

    @Override
    public InputStream openStream(String resourceLocation) {
        return null;
    }

    @Override
    public String getLabel() {
        return Defaults.DEFAULT_LABEL;
    }

    @Override
    public void refresh() {
    }

    @Override
    public boolean hasEntry(String s) {
        return false;
    }
}
