package unnamed;

/** Formatting codes of the notification text under the names its callers use. */
public class ChatColors {
    public static ChatFormatting2 HIGHLIGHT = ChatFormatting2.HIGHLIGHT;
    public static ChatFormatting2 NORMAL = ChatFormatting2.RESET;
}
