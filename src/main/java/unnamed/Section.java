package unnamed;

/**
 * One section of a chained exception's message: text that is appended to while the section is
 * open and set when it ends.
 */
public class Section {
    public StringBuilder text = new StringBuilder();

    public Section(String text) {
        if (text != null) {
            this.text.append(text);
        }
    }

    public static void appendText(Section section, String s) {
        section.text.append(s);
    }

    public static void setText(Section section, String s) {
        section.text.setLength(0);
        section.text.append(s);
    }

    @Override
    public String toString() {
        return this.text.toString();
    }
}
