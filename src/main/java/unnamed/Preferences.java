package unnamed;

import java.util.Objects;

/**
 * The style of a piece of chat text: colour, bold, italic, underlined, struck through, obfuscated,
 * text to insert on shift-click, and click and hover events. An unset (null) value is taken from
 * the parent style the text's node is attached to. The static accessors read and write the
 * style's own values, for the JSON form.
 */
public class Preferences {

    public Preferences parent;
    public ChatFormatting2 color;
    public Boolean bold;
    public Boolean italic;
    public Boolean underlined;
    public Boolean strikethrough;
    public Boolean obfuscated;
    public String insertion;
    public NamedKey clickEvent;
    public NodePair hoverEvent;

    /** Takes unset values from the parent from now on. */
    public Preferences attach(Preferences parent) {
        this.parent = parent;
        return this;
    }

    public ChatFormatting2 getColor() {
        return this.color != null ? this.color : (this.parent != null ? this.parent.getColor() : null);
    }

    public boolean isBold() {
        return this.bold != null ? this.bold : this.parent != null && this.parent.isBold();
    }

    public boolean isItalic() {
        return this.italic != null ? this.italic : this.parent != null && this.parent.isItalic();
    }

    public boolean isUnderlined() {
        return this.underlined != null ? this.underlined : this.parent != null && this.parent.isUnderlined();
    }

    public boolean isStrikethrough() {
        return this.strikethrough != null ? this.strikethrough : this.parent != null && this.parent.isStrikethrough();
    }

    public boolean isObfuscated() {
        return this.obfuscated != null ? this.obfuscated : this.parent != null && this.parent.isObfuscated();
    }

    /** Whether the text is bold. */
    public boolean getText() {
        return this.isBold();
    }

    public Preferences setColor(ChatFormatting2 color) {
        this.color = color;
        return this;
    }

    public Preferences setBold(Boolean bold) {
        this.bold = bold;
        return this;
    }

    /** The formatting codes that give this style, colour first. */
    public String getKey() {
        if (this.isEmpty()) {
            return this.parent != null ? this.parent.getKey() : "";
        }
        StringBuilder codes = new StringBuilder();
        if (this.getColor() != null) {
            codes.append(this.getColor());
        }
        if (this.isBold()) {
            codes.append("\u00a7l");
        }
        if (this.isItalic()) {
            codes.append("\u00a7o");
        }
        if (this.isUnderlined()) {
            codes.append("\u00a7n");
        }
        if (this.isObfuscated()) {
            codes.append("\u00a7k");
        }
        if (this.isStrikethrough()) {
            codes.append("\u00a7m");
        }
        return codes.toString();
    }

    public boolean isEmpty() {
        return this.color == null && this.bold == null && this.italic == null && this.underlined == null
            && this.strikethrough == null && this.obfuscated == null && this.insertion == null
            && this.clickEvent == null && this.hoverEvent == null;
    }

    /** A style with this one's values, those its parents set filled in (an unset one stays unset), and no parent. */
    public Preferences copy() {
        Preferences from = this.parent != null ? this.parent.copy() : new Preferences();
        Preferences copy = new Preferences();
        copy.color = this.getColor();
        copy.bold = this.bold != null ? this.bold : from.bold;
        copy.italic = this.italic != null ? this.italic : from.italic;
        copy.underlined = this.underlined != null ? this.underlined : from.underlined;
        copy.strikethrough = this.strikethrough != null ? this.strikethrough : from.strikethrough;
        copy.obfuscated = this.obfuscated != null ? this.obfuscated : from.obfuscated;
        copy.insertion = this.insertion != null ? this.insertion : from.insertion;
        copy.clickEvent = this.clickEvent != null ? this.clickEvent : from.clickEvent;
        copy.hoverEvent = this.hoverEvent != null ? this.hoverEvent : from.hoverEvent;
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Preferences)) {
            return false;
        }
        Preferences other = (Preferences) o;
        return this.isBold() == other.isBold() && this.isItalic() == other.isItalic()
            && this.isUnderlined() == other.isUnderlined() && this.isStrikethrough() == other.isStrikethrough()
            && this.isObfuscated() == other.isObfuscated() && this.getColor() == other.getColor()
            && Objects.equals(this.insertion, other.insertion) && Objects.equals(this.clickEvent, other.clickEvent)
            && Objects.equals(this.hoverEvent, other.hoverEvent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.color, this.bold, this.italic, this.underlined, this.strikethrough, this.obfuscated, this.clickEvent, this.hoverEvent, this.insertion);
    }

    // --- the style's own values, for the JSON form (each getter under the name the writer asks it by) ---

    /** Underlined. */
    public static Boolean getBold(Preferences style) {
        return style.underlined;
    }

    public static void setBold(Preferences style, boolean bold) {
        style.bold = bold;
    }

    public static Boolean getItalic(Preferences style) {
        return style.italic;
    }

    public static void setItalic(Preferences style, boolean italic) {
        style.italic = italic;
    }

    /** Struck through. */
    public static Boolean getUnderlined(Preferences style) {
        return style.strikethrough;
    }

    public static void setUnderlined(Preferences style, boolean underlined) {
        style.underlined = underlined;
    }

    /** The text inserted on shift-click. */
    public static String getColorScheme(Preferences style) {
        return style.insertion;
    }

    public static void setStrikethrough(Preferences style, boolean strikethrough) {
        style.strikethrough = strikethrough;
    }

    /** Bold. */
    public static Boolean getObfuscated(Preferences style) {
        return style.bold;
    }

    public static void setObfuscated(Preferences style, boolean obfuscated) {
        style.obfuscated = obfuscated;
    }

    /** The colour. */
    public static ChatFormatting2 getSize(Preferences style) {
        return style.color;
    }

    public static void setSize(Preferences style, ChatFormatting2 color) {
        style.color = color;
    }

    /** Obfuscated. */
    public static Boolean getFontName(Preferences style) {
        return style.obfuscated;
    }

    public static void setFontName(Preferences style, String insertion) {
        style.insertion = insertion;
    }

    /** The formatting codes that give this style, put before its text. */
    public String getPrefix() {
        return this.getKey();
    }

    /** The text put into the chat field on shift-click. */
    public Preferences setInsertion(String insertion) {
        this.insertion = insertion;
        return this;
    }

    public Preferences setHoverEvent(NodePair hoverEvent) {
        this.hoverEvent = hoverEvent;
        return this;
    }

    /** setClickEvent and the underline under the names the screenshot link sets them by. */
    public Preferences add(NamedKey clickEvent) {
        return this.setClickEvent(clickEvent);
    }

    public Preferences setFlag(Boolean underlined) {
        this.underlined = underlined;
        return this;
    }

    public Preferences setClickEvent(NamedKey clickEvent) {
        this.clickEvent = clickEvent;
        return this;
    }

    public static NamedKey getClickAction(Preferences style) {
        return style.clickEvent;
    }

    public static void setClickAction(Preferences style, NamedKey clickEvent) {
        style.clickEvent = clickEvent;
    }

    public static NodePair getHoverEvent(Preferences style) {
        return style.hoverEvent;
    }

    public static void setHoverEvent(Preferences style, NodePair hoverEvent) {
        style.hoverEvent = hoverEvent;
    }
}
