package unnamed;

/** Takes an entry source and reads what it needs from it. */
public interface SourceConsumer {
    void accept(EntrySource source);
}
