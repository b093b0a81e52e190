package unnamed;

/** The book and quill, a book whose pages a player writes; one to a stack. */
public class WritableBookItem extends ActionBase {
    public WritableBookItem() {
        this.setMaxCount(1);
    }
}
