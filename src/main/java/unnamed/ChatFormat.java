package unnamed;

/** Formatting codes of the file browser's chat messages: a grey frame around an aqua tag, then green or red text. */
public class ChatFormat {
    public static ChatFormatting2 FRAME = ChatFormatting2.NEUTRAL;
    public static ChatFormatting2 TAG = ChatFormatting2.PART_F;
    public static ChatFormatting2 SUCCESS = ChatFormatting2.PART_C;
    public static ChatFormatting2 ERROR = ChatFormatting2.RED;
}
