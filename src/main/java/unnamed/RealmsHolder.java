/*
 * A plain holder that pairs a RealmsConnection with a RealmsBridge and has no behaviour of its
 * own.
 */
package unnamed;

import net.minecraft.realms.RealmsBridge;

public class RealmsHolder {
    public RealmsConnection connection;
    public RealmsBridge realmsBridge;
}
