/*
 * Sends the owner's player timestamp packet through the owner's client. On failure it sets the
 * client's fallbackNode to -1 and its timestamp to a warning message. An unknown host gets its own
 * message, distinct from other errors.
 */
package unnamed;

import java.net.UnknownHostException;

public class ReportTask implements Runnable
{
	public CrashReporter entry;
	public ReportManager owner;
	
    public ReportTask(final ReportManager owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void run() {
        try {
			// Never runs. It lets the UnknownHostException catch be declared.
			if (false) {
				throw (UnknownHostException) null;
			}
			ReportManager.getPlayer(this.owner).getTimestamp().sendPacket(ReportManager.getClient(this.owner));
        }
        catch (UnknownHostException e) {
             ReportManager.getClient(this.owner).fallbackNode = -1L;
             ReportManager.getClient(this.owner).timestamp = ChatFormatting2.WARNING + ConfigEntry.values[463];
        }
        catch (Exception e) {
            ReportManager.getClient(this.owner).fallbackNode = -1L;
            ReportManager.getClient(this.owner).timestamp = ChatFormatting2.WARNING + ConfigEntry.values[464];
        }
    }
}
