/*
 * A text node that holds a literal string, with the style and children it inherits from
 * CompositeNode. copy builds a new node with the same text, a copied style and a copy of each
 * child. Equality requires matching text as well as the superclass comparison.
 */
package unnamed;

public class TextComponent extends CompositeNode {
    public TextAttachment attachment;
    public TextBinding binding;
    public TextExtra extra;
    public String text;

    public TextComponent(String string) {
        this.text = string;
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public ElementChain copy() {
        return this.deepCopy();
    }

    public TextComponent deepCopy() {
        TextComponent mutableComponent = new TextComponent(this.text);
        mutableComponent.setStyle(this.getContext().copy());
        for (ElementChain component : this.getChildren()) {
            mutableComponent.addChild(component.copy());
        }
        return mutableComponent;
    }

    @Override
    public boolean equals(Object object2) {
        if (this == object2) {
            return true;
        }
        if (!(object2 instanceof TextComponent)) {
            return false;
        }
        TextComponent mutableComponent = (TextComponent)object2;
        // Both the text comparison and the superclass comparison must hold for two nodes to be
        // equal.
        return this.text.equals(mutableComponent.text) && super.equals(object2);
    }

    /** The text with its formatting codes, as a name tag shows it. */
    public String getNameText() {
        return this.toKeyString();
    }

    public String getPlainText() {
        return this.text;
    }

    @Override
    public String toString() {
        // Concatenates labelled parts: the quoted text, the children list and the context, ending
        // with a closing brace.
        return ChatStrings.strings[0x15f5 & 0x49a7] + this.text + '\'' + ComponentStrings.strings[~0x7c61 & 0x6194] + this.children + ComponentStrings.strings[0x4195 & 0x5fd] + this.getContext() + '}';
    }
}
