package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The saved data of a world (ActivatableModule entries by name), each in its own compressed file
 * under the save's data folder, and the counters that hand out numbered names.
 */
public class DataStorage {
    public ResourcePackProvider saveHandler;
    public Map<String, ActivatableModule> entries = new HashMap<>();
    public List<ActivatableModule> loaded = new ArrayList<>();
    public Map<String, Short> idCounts = new HashMap<>();

    public DataStorage(ResourcePackProvider saveHandler) {
        this.saveHandler = saveHandler;
        loadIdCounts();
    }

    /** The entry stored under the id, read from its file and built as the type on first use; null when there is none. */
    public ActivatableModule getObject(Class type, String id) {
        ActivatableModule data = entries.get(id);
        if (data != null) {
            return data;
        }
        if (saveHandler != null) {
            try {
                File file = saveHandler.resolveFile(id);
                if (file != null && file.exists()) {
                    data = (ActivatableModule) type.getConstructor(String.class).newInstance(id);
                    try (InputStream in = new FileInputStream(file)) {
                        data.dispatch(NbtIo.readCompressed(in).getCompound("data"));
                    }
                }
            } catch (Exception e) {
                ParticleApi.logger.warn("Could not load saved data " + id, e);
            }
        }
        if (data != null) {
            entries.put(id, data);
            loaded.add(data);
        }
        return data;
    }

    public void setObject(String id, ActivatableModule data) {
        ActivatableModule old = entries.remove(id);
        if (old != null) {
            loaded.remove(old);
        }
        entries.put(id, data);
        loaded.add(data);
    }

    /** Writes every entry marked active (changed) to its file. */
    public void clear() {
        for (ActivatableModule data : loaded) {
            if (data.isActive()) {
                save(data);
                data.setActive(false);
            }
        }
    }

    public void save(ActivatableModule data) {
        if (saveHandler == null) {
            return;
        }
        try {
            File file = saveHandler.resolveFile(data.name);
            if (file != null) {
                CompoundTag inner = new CompoundTag();
                data.process(inner);
                CompoundTag root = new CompoundTag();
                root.putCompound("data", inner);
                try (OutputStream out = new FileOutputStream(file)) {
                    NbtIo.writeCompressed(root, out);
                }
            }
        } catch (Exception e) {
            ParticleApi.logger.warn("Could not save saved data " + data.name, e);
        }
    }

    public void loadIdCounts() {
        idCounts.clear();
        if (saveHandler == null) {
            return;
        }
        try {
            File file = saveHandler.resolveFile("idcounts");
            if (file != null && file.exists()) {
                CompoundTag tag = NbtIo.readFile(file);
                for (String key : tag.getKeys()) {
                    Tag value = tag.get(key);
                    if (value instanceof ShortTag) {
                        idCounts.put(key, ((ShortTag) value).value);
                    }
                }
            }
        } catch (Exception e) {
            ParticleApi.logger.warn("Could not read id counts", e);
        }
    }

    /** The next free number for names with this prefix; the counters are written back at once. */
    public int getTypeId(String prefix) {
        Short current = idCounts.get(prefix);
        short next = current == null ? 0 : (short) (current + 1);
        idCounts.put(prefix, next);
        if (saveHandler != null) {
            try {
                File file = saveHandler.resolveFile("idcounts");
                if (file != null) {
                    CompoundTag tag = new CompoundTag();
                    for (Map.Entry<String, Short> entry : idCounts.entrySet()) {
                        tag.putShort(entry.getKey(), entry.getValue());
                    }
                    NbtIo.writeFile(tag, file);
                }
            } catch (Exception e) {
                ParticleApi.logger.warn("Could not write id counts", e);
            }
        }
        return next;
    }
}
