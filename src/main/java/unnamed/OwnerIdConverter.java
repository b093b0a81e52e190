package unnamed;

import com.mojang.authlib.GameProfile;

/**
 * Turns an owner stored by name (saves from before owners were kept by id) into the id string a
 * tamed animal keeps now: the id an offline server gives that name. An empty name stays empty.
 */
public class OwnerIdConverter {
    public static String convert(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        return Player2.computeOfflineId(new GameProfile(null, name)).toString();
    }
}
