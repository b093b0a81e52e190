package unnamed;

/** A wood kind as ThresholdPredicate reads it: its metadata value, which picks the log block that holds it. */
public interface ScoredEntity {
    int getScore();
}
