/*
 * Runs as a Callable whose result describes the shape of a two-dimensional int array: each row's
 * length in order, joined by a fixed separator string, with null rows replaced by a placeholder
 * string.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ParallelTaskCallable implements Callable {

    public EntryRef source;
    public GsonDataAdapter worker;
    public int[][] grid;
    public AbstractWidget2 tracker;

    public ParallelTaskCallable(EntryRef source, int[][] grid) {
        this.source = source;
        this.grid = grid;
    }

    @Override
    public Object call() {
        // The raw Callable type makes the return Object; the value is always the String built
        // below.
        return this.describeGridSizes();
    }

    public String describeGridSizes() {
        StringBuilder builder = new StringBuilder();
        for (int[] row : this.grid) {
            // The separator goes only before the second and later entries, so a grid of rows sized
            // 2 and 1 yields "2", separator, "1".
            if (builder.length() > 0) {
                builder.append(ClientStrings.STRINGS[51]);
            }
            // A null row becomes the placeholder instead of throwing; a null grid itself still
            // throws NullPointerException in the loop.
            builder.append(row == null ? (Object) ClientStrings.STRINGS[286] : Integer.valueOf(row.length));
        }
        return builder.toString();
    }

}
