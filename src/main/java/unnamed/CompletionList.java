package unnamed;

/** The event of the tab completions a server sent; listeners may replace them before they show. */
public class CompletionList extends ClientComponents {
    public String[] completions;

    public CompletionList(String[] completions) {
        this.completions = completions;
    }

    public String[] getCompletions() {
        return this.completions;
    }

    public void setCompletions(String[] completions) {
        this.completions = completions;
    }
}
