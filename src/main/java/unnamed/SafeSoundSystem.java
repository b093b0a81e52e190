/*
 * Extends the paulscode SoundSystem with a playing check that tolerates a missing sound library or
 * unknown source name, holding the library's thread lock while it reads source state.
 */
package unnamed;

import java.util.Map;
import paulscode.sound.SoundSystem;
import paulscode.sound.SoundSystemConfig;
import paulscode.sound.Source;

public class SafeSoundSystem extends SoundSystem
{
    public Cipher listenerState;
    public NamedValue bufferCache;
    public StreamHandle streamHandle;
    public SoundController outerController;
    public PhotoChemistry rootNode;
    
    /**
     * The starter argument is ignored.
     */
    public SafeSoundSystem(final SoundController outerController, final SoundSystemStarter soundSystemStarter) {
        this(outerController);
    }
    
    public SafeSoundSystem(final SoundController outerController) {
        super();
        this.outerController = outerController;
    }
    
    @Override
    public boolean playing(final String s) {
        synchronized (SoundSystemConfig.THREAD_SYNC) {
            if (super.soundLibrary == null) {
                return false;
            }
            final Source source = ((Map<String, Source>)super.soundLibrary.getSources()).get(s);
            if (source == null) {
                return false;
            }
            if (!source.playing() && !source.paused()) {
                if (!source.preLoad) {
                    return false;
                }
            }
            // The constant expression evaluates to true, so a source that is playing, paused or
            // preloaded all count as playing.
            return (0x7d99 & 0x386d ^ 0x49ac) != 0x0;
        }
    }
}
