package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses block lists of the graphics property files: tokens split by spaces, each a block id or
 * name, optionally followed by ':' and metadata values or ranges ("stone:1,3-5"). The context
 * names the file in warnings.
 */
public class Flags {
    /** Marks a matcher list that was given but could not be parsed; a rule holding it is invalid. */
    public static final ChildMatcher[] NONE = new ChildMatcher[0];

    public String context;

    public Flags(String context) {
        this.context = context;
    }

    /** One filter per block of the list; null when a token names no known block. */
    public IntSetFilter[] parseFilters(String list) {
        if (list == null) {
            return null;
        }
        List<IntSetFilter> filters = new ArrayList<>();
        for (String token : list.trim().split("\\s+")) {
            if (token.isEmpty()) {
                continue;
            }
            String name = token;
            String metas = null;
            int colon = token.lastIndexOf(':');
            // A part after the last colon that starts with a digit is the metadata list.
            if (colon > 0 && colon < token.length() - 1 && Character.isDigit(token.charAt(colon + 1))) {
                name = token.substring(0, colon);
                metas = token.substring(colon + 1);
            }
            int id = parseBlockId(name);
            if (id < 0) {
                Log.logWarning(context + " " + token);
                return null;
            }
            IntSetFilter filter = metas == null ? new IntSetFilter(id) : new IntSetFilter(id, new int[0]);
            if (metas != null) {
                for (String part : metas.split(",")) {
                    int dash = part.indexOf('-');
                    try {
                        if (dash > 0) {
                            int from = Integer.parseInt(part.substring(0, dash));
                            int to = Integer.parseInt(part.substring(dash + 1));
                            for (int m = from; m <= to; m++) {
                                filter.addValue(m);
                            }
                        } else {
                            filter.addValue(Integer.parseInt(part));
                        }
                    } catch (NumberFormatException e) {
                        Log.logWarning(context + " " + token);
                        return null;
                    }
                }
            }
            filters.add(filter);
        }
        return filters.toArray(new IntSetFilter[0]);
    }

    public int parseBlockId(String name) {
        Block block = Block.lookup(name);
        return block == null ? -1 : Block.getId(block);
    }

    /** Numbers and ranges ("2 4-6" gives 2 4 5 6), split by spaces or commas; null for null text or a bad token. */
    public int[] parseIntList(String list) {
        if (list == null) {
            return null;
        }
        List<Integer> values = new ArrayList<>();
        for (String token : list.trim().split("[\\s,]+")) {
            if (token.isEmpty()) {
                continue;
            }
            try {
                int dash = token.indexOf('-', 1);
                if (dash > 0) {
                    int from = Integer.parseInt(token.substring(0, dash));
                    int to = Integer.parseInt(token.substring(dash + 1));
                    for (int v = from; v <= to; v++) {
                        values.add(v);
                    }
                } else {
                    values.add(Integer.parseInt(token));
                }
            } catch (NumberFormatException e) {
                Log.logWarning(context + " " + token);
                return null;
            }
        }
        int[] result = new int[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    /** The biomes named in the list (by name, case and spaces ignored); null for null text. */
    public Biome[] parseBiomes(String list) {
        if (list == null) {
            return null;
        }
        List<Biome> biomes = new ArrayList<>();
        for (String token : list.trim().split("\\s+")) {
            if (token.isEmpty()) {
                continue;
            }
            Biome found = null;
            for (Biome biome : Biome.getAllBiomes()) {
                if (biome != null && biome.biomeName != null
                        && biome.biomeName.replace(" ", "").equalsIgnoreCase(token.replace(" ", ""))) {
                    found = biome;
                    break;
                }
            }
            if (found == null) {
                Log.logWarning(context + " " + token);
            } else {
                biomes.add(found);
            }
        }
        return biomes.toArray(new Biome[0]);
    }
}
