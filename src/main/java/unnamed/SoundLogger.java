/*
 * Sends the sound library's log calls to SoundController's logger at warn, info and error levels,
 * and drops empty messages. An error logs a header line that names its source, followed by the
 * message itself.
 */
package unnamed;

import paulscode.sound.SoundSystemLogger;

public class SoundLogger extends SoundSystemLogger
{
    public NameCallable2 logWriter;
    public SoundSystemStarter logLevel;
    public StructurePiece2 logConfig;
    public LogSink logSink;
    
    @Override
    public void importantMessage(final String message, final int indent) {
        if (!message.isEmpty()) {
            SoundController.getLogger().warn(message);
        }
    }
    
    public SoundLogger(final SoundSystemStarter starter) {
        this.logLevel = starter;
    }
    
    @Override
    public void message(final String message, final int indent) {
        if (!message.isEmpty()) {
            SoundController.getLogger().info(message);
        }
    }
    
    @Override
    public void errorMessage(final String source, final String message, final int indent) {
        if (!message.isEmpty()) {
            // The header is built from the source name between two looked-up strings.
            SoundController.getLogger().error(ChatStrings.strings[649] + source + ClientStrings.STRINGS[492]);
            SoundController.getLogger().error(message);
        }
    }
}
