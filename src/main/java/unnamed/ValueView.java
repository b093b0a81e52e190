package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

/**
 * Builds a block pattern (ParticleModel): each call to of adds one layer of rows, each row a string
 * whose characters stand for the predicates given to create; a space matches any block.
 */
public class ValueView {
    public List<String[]> layers = Lists.newArrayList();
    public Map<Character, Predicate> symbols = Maps.newHashMap();
    public int height;
    public int width;

    public ValueView() {
        this.symbols.put(' ', null);
    }

    public static ValueView builder() {
        return new ValueView();
    }

    /** Adds a layer; every layer has the same number of rows, and every row the same length. */
    public ValueView of(String... rows) {
        if (rows.length == 0 || rows[0].isEmpty()) {
            throw new IllegalArgumentException("Empty pattern layer");
        }
        if (this.layers.isEmpty()) {
            this.height = rows.length;
            this.width = rows[0].length();
        }
        if (rows.length != this.height) {
            throw new IllegalArgumentException("Expected layer with " + this.height + " rows, got " + rows.length);
        }
        for (String row : rows) {
            if (row.length() != this.width) {
                throw new IllegalArgumentException("Not all rows in the layer are " + this.width + " wide");
            }
            for (char c : row.toCharArray()) {
                if (!this.symbols.containsKey(c)) {
                    this.symbols.put(c, null);
                }
            }
        }
        this.layers.add(rows);
        return this;
    }

    /** Binds a pattern character to the predicate its block must pass. */
    public ValueView create(char symbol, Predicate predicate) {
        this.symbols.put(symbol, predicate);
        return this;
    }

    public ParticleModel build() {
        return new ParticleModel(this.toArray());
    }

    /** The predicates by layer, row and column; null (a space) matches anything. */
    public Predicate[][][] toArray() {
        for (Map.Entry<Character, Predicate> entry : this.symbols.entrySet()) {
            if (entry.getValue() == null && entry.getKey() != ' ') {
                throw new IllegalStateException("Predicates for character(s) " + entry.getKey() + " are missing");
            }
        }
        Predicate[][][] grid = new Predicate[this.layers.size()][this.height][this.width];
        for (int layer = 0; layer < this.layers.size(); ++layer) {
            for (int row = 0; row < this.height; ++row) {
                for (int col = 0; col < this.width; ++col) {
                    grid[layer][row][col] = this.symbols.get(this.layers.get(layer)[row].charAt(col));
                }
            }
        }
        return grid;
    }
}
