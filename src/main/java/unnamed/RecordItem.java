package unnamed;

/** A music disc; the name is the record it plays. */
public class RecordItem extends ActionBase {
    public String recordName;

    public RecordItem(String recordName) {
        this.recordName = recordName;
        this.maxCount = 1;
    }
}
