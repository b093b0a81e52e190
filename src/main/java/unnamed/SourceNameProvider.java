/*
 * Gives a Callable caller a descriptive string. It prefers a default name from Strings, then the
 * owner's host name, each wrapped between fixed pieces. Otherwise it picks one of two fixed
 * strings depending on whether ParticleApi's class has signers.
 */
package unnamed;

import java.util.concurrent.Callable;

public class SourceNameProvider implements Callable {
    public LocalHttpProxy owner;
    public EncryptionResponseListener session;
    public ScaledElement profile;

    public SourceNameProvider(LocalHttpProxy owner) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        return this.getSourceName();
    }

    /**
     * Both names must be non-null, since equals is called on them directly.
     */
    public String getSourceName() {
        String defaultName = Strings.getDefaultName();
        if (!defaultName.equals(ClientStrings.STRINGS[0x62eb & ~0x7885])) {
            return ClientStrings.STRINGS[0x4b1f & ~0x58e0]
                    + defaultName + ClientStrings.STRINGS[~0x6e13 & 0x49ed];
        } else {
            // The host name is queried only when the default name equals the fixed comparison
            // string.
            String hostName = this.owner.getHostName();
            if (!hostName.equals(ClientStrings.STRINGS[~0x5595 & 0x67a])) {
                return ChatStrings.STRINGS[0x41b2 & 0x1193]
                        + hostName + ClientStrings.STRINGS[0xdec & 0x33ed];
            } else {
                // With neither set, the result depends only on whether ParticleApi's
                // class carries signers.
                return ParticleApi.class.getSigners()
                        == null
                        ? ClientStrings.STRINGS[0x2728 & ~0x74d9]
                        : ChatStrings.STRINGS[~0x7e24 & 0x5b3];
            }
        }
    }
}
