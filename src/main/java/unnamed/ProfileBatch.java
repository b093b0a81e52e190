/*
 * Holds one page of game profiles with its page count and page index, both fixed at construction;
 * the profile array is set later and handed back as the same reference, not a copy.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

public class ProfileBatch
{
    public ModelSettings settings;
    public PageRange range;
    public ProfilePage page;
    public EnumSwitchMap11 kind;
    public GameProfile[] profiles;
    public int pageCount;
    public ProfileUuidResolver resolver;
    public int pageIndex;

    public ProfileBatch(final int page, final int pageIndex) {
        this.pageCount = page;
        this.pageIndex = pageIndex;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public void setProfiles(final GameProfile[] gameProfiles) {
        this.profiles = gameProfiles;
    }

    public GameProfile[] getProfiles() {
        return this.profiles;
    }
}
