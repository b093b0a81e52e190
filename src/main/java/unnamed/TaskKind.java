package unnamed;

/** Which side a deferred task queue runs on. */
public enum TaskKind {
    CLIENT
}
