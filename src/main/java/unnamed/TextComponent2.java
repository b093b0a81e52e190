/*
 * Text node that holds a literal string and a bold flag on top of CompositeNode's children and
 * context. copy delegates to deepCopy, which builds a node with the same text and copies each
 * child. Equality needs matching text and CompositeNode's own equality as well.
 */
package unnamed;

import java.util.List;

public class TextComponent2 extends CompositeNode {
    public String text;
    public boolean bold;

    public boolean isBold() {
        return this.bold;
    }

    public TextComponent2(String text) {
        this.text = text;
    }

    public TextComponent2 deepCopy() {
        TextComponent2 text_contents = new TextComponent2(this.text);
        // The copy's bold flag is read from the current context's getText result, not from this
        // node's bold field.
        text_contents.setBold(this.getContext().getText());
        for (final ElementChain content : this.getChildren()) {
            // Each child is added as the result of its own copy call rather than as the same
            // instance.
            text_contents.addChild(content.copy());
        }
        return text_contents;
    }

    @Override
    public ElementChain copy() {
        return this.deepCopy();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return (0x6403 & 0xb4d) != 0;
        }
        if (!(other instanceof TextComponent2)) {
            return (8 & 0x4a00) != 0;
        }
        final TextComponent2 text_contents = (TextComponent2)other;
        // Throws NullPointerException if this node's text is null; the other node's text is
        // reached through getText.
        return this.text.equals(text_contents.getText()) && super.equals(other)
                ? (0x1481 & ~0x7ff4) != 0 : (0x3230 & ~0x3eff) != 0;
    }

    @Override
    public String toString() {
        // Joins string-table pieces with the text, the children and the context; the char casts
        // append single characters rather than numbers.
        return BiomeConstants.strings[~0x7c18 & 0x4b66] + this.text + (char)(0x2f7 & 0x6027) + MessageStrings.strings[~0x3a6b & 0x33b5] + this.children + MessageStrings.strings[0x4d95 & 0x239f] + this.getContext() + (char)(0x417d & 0x7f);
    }

    public String getText() {
        return this.text;
    }

    public void setBold(final boolean bold) {
        this.bold = bold;
    }

    @Override
    public String getPlainText() {
        // Only this node's own string is returned; the children's text is not included.
        return this.text;
    }
}
