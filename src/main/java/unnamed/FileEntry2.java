package unnamed;

/** What the cursor is on, as the held-item model compares it: a block or an item. */
public enum FileEntry2 {
    KIND_BLOCK, KIND_ITEM;
}
