package unnamed;

/**
 * A string table: the play-sound command's name, usage and messages, which it reads by index. An
 * index that no line reads holds null.
 */
public class PlaySoundStrings {

    public static String[] strings = new String[] { null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "playsound", "commands.playsound.usage", "commands.playsound.playerTooFar", "commands.playsound.success" };
}
