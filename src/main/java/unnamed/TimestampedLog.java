/*
 * Builds a log name from the current time, the host's name hash and an extension supplied by the
 * caller. It then splits that name into display lines and strips the prefix from the first line.
 * The constructor does all of this work, and the getters return its results. ready starts false
 * and becomes true only when reset is called.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;

public class TimestampedLog {
    public boolean ready;
    /**
     * Static and shared by every instance; it formats both timestamp and the start of the
     * file-name prefix.
     */
    public static DateTimeFormatter formatter = DateTimeFormatter.ofPattern(FactorStrings.STRINGS[0x57b0 & ~0x7e03]);
    public String fileName;
    public String timestamp;
    public RealmsServerInfo host;
    public List lines;
    public NavigateTask sink;

    public TimestampedLog(RealmsServerInfo host, String extension) {
        this.host = host;
        this.timestamp = LocalDateTime.now().format(formatter);
        // prefix is kept in a variable because the first display line is later matched against it.
        String prefix = LocalDateTime.now().format(formatter) + ClientStrings.STRINGS[0x51 & 0x1d3] + host.getNameHash() + ClientStrings.STRINGS[~0x5b90 & 0xa5d];
        this.fileName = prefix + extension;
        this.lines = FontRenderer.getInstance().splitText(ChatFormatting2.sanitize(this.fileName), LogLevel.DEFAULT);
        // Replace the prefix on the first line, move it to the end, then reverse the order
        String firstLine = ((String) this.getLines().get(0x80c & 0)).replaceFirst(prefix, ClientStrings.STRINGS[0x6025 & ~0x7732]);
        this.lines.remove(0x7018 & ~0x79fb);
        this.lines.add(firstLine);
        // Example: [A, B, C] becomes [B, C, A'] after the remove and add, then [A', C, B] after
        // the reverse. The stripped first line stays first, and the remaining lines end up in
        // reverse order.
        Collections.reverse(this.lines);
    }

    public String getFileName() {
        return this.fileName;
    }

    public boolean isReady() {
        return this.ready;
    }

    public RealmsServerInfo getHost() {
        return this.host;
    }

    public void reset() {
        // The mask leaves a set bit, so this sets ready to true.
        this.ready = (0x2099 & ~0x7fd8) != 0;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public List getLines() {
        return this.lines;
    }
}
