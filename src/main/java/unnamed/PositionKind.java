package unnamed;

/** The scoreboard criterion of a statistic: objectives of this kind count the stat, under its id. */
public class PositionKind implements EntryKind {
    public Position3 stat;

    public PositionKind(Position3 stat) {
        this.stat = stat;
    }

    @Override
    public String getName() {
        return this.stat.name;
    }
}
