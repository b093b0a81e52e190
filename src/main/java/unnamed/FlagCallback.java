package unnamed;

/** Answered by a confirmation dialog: whether the user confirmed, and the id the dialog was opened with. */
public interface FlagCallback {
    void onUpdate(boolean confirmed, int id);
}
