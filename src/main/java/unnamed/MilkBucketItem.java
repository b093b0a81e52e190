package unnamed;

/** The milk bucket; like the filled buckets, it does not stack. */
public class MilkBucketItem extends ActionBase {

    public MilkBucketItem() {
        this.maxCount = 1;
    }
}
