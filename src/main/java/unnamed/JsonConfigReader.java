/*
 * A tree-node widget that reads an image through a resource holder at construction and registers
 * it in the display cache under a key, which initLayout then binds. Its tooltip text comes from
 * tagged metadata loaded through the same holder, with a fixed fallback text. The five yes/no
 * getters all return false and getDepth returns 1.
 */
package unnamed;

import com.google.gson.JsonParseException;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class JsonConfigReader extends TreeNodeWidget {

    public static Logger LOGGER = LogManager.getLogger();
    public ItemStackCache itemCache;
    public ApplicationContext loader;
    public ResourceLoader2 configFile;
    public ResourceLocation configData;
    public JsonConfigReader (FileListScreen screen) {
        super(screen);
        this.configFile = DisplayBootstrap.resourceManagerHolder();

        Decorator decorator;
        try {
            // If the image cannot be read, the empty texture stands in, so a cache key is still
            // created.
            decorator = new Decorator(this.configFile.loadImage());
        } catch (IOException e) {
            decorator = TextureUtil.EMPTY;
        }

        // The key kept here is the one initLayout binds later, so the constructor must have run
        // before layout.
        this.configData = DisplayBootstrap.getCache().createKey(ChatStrings.STRINGS[0x41fe & 0x3ef], decorator);
    }

    @Override
    public boolean isEnabled ( ) {
        return (0x4068 & 0x2000) != 0;
    }

    @Override
    public boolean isDraggable ( ) {
        return (0xc1 & 0xe10) != 0;
    }

    @Override
    public boolean isMovable ( ) {
        return (0x2200 & 0x83a) != 0;
    }

    @Override
    public int getDepth ( ) {
        return ~0x360c & 0x409;
    }

    @Override
    public String getTitle ( ) {
        return (ClientStrings.STRINGS[0xda & 0x7b]);
    }

    @Override
    public String getTooltip ( ) {
        try {
            if (false) {
                throw new IOException();
            } else {
                // The metadata is parsed with the particle API's serializer, and the result is
                // cast to IndexedEntry4.
                IndexedEntry4 entry = (IndexedEntry4) this.configFile.loadTagged(ParticleApi.getInstance().metadataSerializer, ClientStrings.STRINGS[~0x2539 & 0x20c6]);
                // A missing entry, a parse error and a read error all fall through to the default
                // text built at the end.
                if (entry != null) {
                    return entry.getValue().getText();
                }
            }
        } catch (JsonParseException e) {
            LOGGER.error(ChatStrings.STRINGS[0x43ef & 0x39ef], e);
        } catch (IOException e) {
            LOGGER.error(ChatStrings.STRINGS[~0x7210 & 0x11ef], e);
        }

        return ChatFormatting2.PREFIX + (ChatStrings.STRINGS[~0x720f & 0x41f1]);
    }

    @Override
    public boolean canMoveUp() {
        return (0x28a5 & ~0x6ded) != 0;
    }

    @Override
    public boolean canMoveDown() {
        return (0x6408 & 0x202) != 0;
    }

    @Override
    public void initLayout() {
        DisplayBootstrap.getCache().bindResource(this.configData);
    }
}
