package unnamed;

import java.text.SimpleDateFormat;

/** A stored list of player profiles (such as the whitelist or the ban list); its files write dates in this format. */
public class ProfileList {
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
}
