// Stand-in for the sound library's logger; the game installs a subclass through
// SoundSystemConfig.setLogger. These defaults print to the console.
package paulscode.sound;

public class SoundSystemLogger {
    public void message(String message, int indent) {
        System.out.println(message);
    }

    public void importantMessage(String message, int indent) {
        System.out.println(message);
    }

    public void errorMessage(String source, String message, int indent) {
        System.err.println("Error in " + source + ": " + message);
    }
}
