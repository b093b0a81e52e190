/*
 * Callable whose call returns the LWJGL library version string from Sys.getVersion. Only the
 * constructor sets owner, and call reads neither field.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.lwjgl.Sys;

public class VersionTask implements Callable {
    public VersionHelper helper;
    public ParticleApi owner;

    @Override
    public Object call(){
        return getVersion();
    }

    public VersionTask(ParticleApi owner){
        this.owner = owner;
    }

    public String getVersion(){
        return Sys.getVersion();
    }
}
