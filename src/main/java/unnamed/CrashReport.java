/*
 * Holds a crash report as five strings and moves them to and from a PacketByteBuf in one fixed
 * order: crash id, version, OS info, memory info, stack trace. The PacketByteBuf read must take
 * fields in the same order write puts them, or every later field is misread. The RawBuffer read
 * does nothing.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class CrashReport extends PacketCodec
{
	public String crashId;
    public String version;
    public OsInfoHolder osInfoHolder;
    public String osInfo;
    public String memoryInfo;
    public MemoryInfoHolder memoryInfoHolder;
    public String stackTrace;
    
    public CrashReport() {
        super();
    }
    
    @Override
    public void read(final RawBuffer buf) {
    }
    
    @Override
    public void write(final PacketByteBuf buf) {
        // Field order here must match read below.
        buf.writeString(this.crashId);
        buf.writeString(this.version);
        buf.writeString(this.osInfo);
        buf.writeString(this.memoryInfo);
        buf.writeString(this.stackTrace);
    }
    
    /**
     * Lets bean tools map each constructor parameter to the property of the same name.
     */
    @ConstructorProperties({ "crashId", "version", "osInfo", "memoryInfo", "stackTrace" })
    public CrashReport(final String crashId, final String version, final String osInfo, final String memoryInfo, final String stackTrace) {
        super();
        this.crashId = crashId;
        this.version = version;
        this.osInfo = osInfo;
        this.memoryInfo = memoryInfo;
        this.stackTrace = stackTrace;
    }
    
    @Override
    public void read(final PacketByteBuf buf) {
        // Each read passes a maximum length: 100 for id and version, 500 for OS and memory info,
        // 10000 for the stack trace.
        this.crashId = buf.readString(100);
        this.version = buf.readString(100);
        this.osInfo = buf.readString(500);
        this.memoryInfo = buf.readString(500);
        this.stackTrace = buf.readString(10000);
    }
}
