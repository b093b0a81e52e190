/*
 * Builds, as a Callable, one string joining three Java system properties with fixed separators
 * from ClientStrings; each call rebuilds it, and an unset property shows as the text null.
 */
package unnamed;

import java.util.concurrent.Callable;

public class SystemInfoTask implements Callable {
    public TextSink sink;
    public CrashReport2 source;
    public String buildSystemInfo(){
        return System.getProperty(ClientStrings.STRINGS[54]) + ClientStrings.STRINGS[55] + System.getProperty(ClientStrings.STRINGS[56]) + ClientStrings.STRINGS[57] + System.getProperty(ClientStrings.STRINGS[58]);
    }
    public SystemInfoTask(CrashReport2 source){
        super();
        this.source = source;
    }
    @Override
    public Object call(){
        return this.buildSystemInfo();
    }
}
