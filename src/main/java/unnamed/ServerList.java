package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The servers the player saved in the multiplayer screen, kept in servers.dat in the game folder
 * (an uncompressed NBT compound with a "servers" list of {name, ip}).
 */
public class ServerList {
    public static Logger LOGGER = LogManager.getLogger();
    public File file;
    public List<Payload> servers = new ArrayList<>();

    public ServerList(File gameDir) {
        this.file = new File(gameDir, "servers.dat");
        this.load();
    }

    public void load() {
        this.servers.clear();
        try {
            CompoundTag root = NbtIo.readFile(this.file);
            if (root == null) {
                return;
            }
            ListTag list = root.getTagList("servers", 10);
            for (int i = 0; i < list.size(); i++) {
                CompoundTag entry = list.getCompound(i);
                Payload server = new Payload();
                server.title = entry.getString("name");
                server.text = entry.getString("ip");
                this.servers.add(server);
            }
        } catch (Exception e) {
            LOGGER.error("Couldn't load server list", e);
        }
    }

    public void save() {
        try {
            ListTag list = new ListTag();
            for (Payload server : this.servers) {
                CompoundTag entry = new CompoundTag();
                entry.putString("name", server.title);
                entry.putString("ip", server.text);
                list.add(entry);
            }
            CompoundTag root = new CompoundTag();
            root.put("servers", list);
            NbtIo.safeWriteFile(root, this.file);
        } catch (Exception e) {
            LOGGER.error("Couldn't save server list", e);
        }
    }

    public int size() {
        return this.servers.size();
    }

    public Payload getEntry(int index) {
        return this.servers.get(index);
    }
}
