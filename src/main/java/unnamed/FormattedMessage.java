package unnamed;

import java.util.IllegalFormatException;

/**
 * Chat text given as a translation key and arguments; its text is the key's translation with the
 * arguments put in (arguments that are chat nodes give their text).
 */
public class FormattedMessage extends CompositeNode {

    public String key;
    public Object[] args;

    public FormattedMessage(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    /** The style of this text, to change. */
    public Preferences setLocation() {
        return this.getContext();
    }

    public Preferences getStyle() {
        return this.getContext();
    }

    public String getPlainText() {
        Object[] values = new Object[this.args.length];
        for (int i = 0; i < values.length; ++i) {
            values[i] = this.args[i] instanceof CompositeNode ? ((CompositeNode) this.args[i]).toNameString() : this.args[i];
        }
        String text = Translator.getInstance().translate(this.key);
        try {
            return values.length == 0 ? text : String.format(text, values);
        } catch (IllegalFormatException e) {
            return text;
        }
    }

    /** The text, without styles. */
    public String build() {
        return this.getPlainText();
    }

    public String getName() {
        return this.getPlainText();
    }

    public FormattedMessage copy() {
        FormattedMessage copy = new FormattedMessage(this.key, this.args.clone());
        copy.setContext(this.getContext().copy());
        for (Object child : this.getChildren()) {
            copy.addChild((ElementChain) child);
        }
        return copy;
    }
}
