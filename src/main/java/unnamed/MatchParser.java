package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Reads the block lists of config entries: blocks separated by spaces, each a name or numeric id,
 * optionally followed by a colon and comma-separated metadata values ("stone", "35:1,14").
 */
public class MatchParser {
    public static Logger logger = LogManager.getLogger();
    public String context;

    public MatchParser(String context) {
        this.context = context;
    }

    /** The blocks the text names, or null for an empty text; names no block has are logged and skipped. */
    public MatchBlock[] parseMatchBlocks(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        List<MatchBlock> blocks = new ArrayList<>();
        for (String token : text.trim().split("\\s+")) {
            MatchBlock block = this.parseMatchBlock(token);
            if (block != null) {
                blocks.add(block);
            }
        }
        return blocks.toArray(new MatchBlock[0]);
    }

    public MatchBlock parseMatchBlock(String token) {
        String name = token;
        int[] metadatas = null;
        int colon = token.lastIndexOf(':');
        // A colon followed by digits starts the metadata list; any other colon is part of the name.
        if (colon > 0 && colon < token.length() - 1 && Character.isDigit(token.charAt(colon + 1))) {
            name = token.substring(0, colon);
            metadatas = this.parseInts(token.substring(colon + 1));
            if (metadatas == null) {
                logger.warn("[{}] Invalid metadata: {}", this.context, token);
                return null;
            }
        }
        int id = this.parseBlockId(name);
        if (id < 0) {
            logger.warn("[{}] Unknown block: {}", this.context, name);
            return null;
        }
        return new MatchBlock(id, metadatas);
    }

    public int parseBlockId(String name) {
        try {
            int id = Integer.parseInt(name);
            return Block.getBlockById(id) != null ? id : -1;
        } catch (NumberFormatException e) {
            Block block = Block.getBlockFromName(name);
            return block != null ? Block.getIdFromBlock(block) : -1;
        }
    }

    public int[] parseInts(String text) {
        String[] parts = text.split(",");
        int[] values = new int[parts.length];
        try {
            for (int i = 0; i < parts.length; ++i) {
                values[i] = Integer.parseInt(parts[i].trim());
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return values;
    }
}
