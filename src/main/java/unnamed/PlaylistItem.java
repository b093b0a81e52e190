/*
 * A playlist station value built from a stream address and a name, with optional title, display
 * name, logo address and favourite flag. equals and hashCode compare only m3u, name, title,
 * favorite, displayName and logoUrl, in that order. The other object fields (progress, group,
 * metadata, source, icon) do not affect equality. toString returns just the name.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class PlaylistItem {
    /**
     * Not part of equals or hashCode; changing it leaves lookups in hash collections unaffected.
     */
    public ModuleCategory progress;
    public String title;
    public ChannelGroup group;
    public String logoUrl;
    public String m3u;
    public boolean favorite;
    public String name;
    public ModelPartSwitchMap metadata;
    public OctaveNoiseGenerator source;
    public String displayName;
    public IndexedSlot3 icon;

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * Checked from the other side in equals, so a subclass that overrides this can refuse to equal
     * a plain item.
     */
    public boolean canEqual(Object other) {
        return other instanceof PlaylistItem;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Names the constructor arguments in order, so tools that read this annotation can map m3u and
     * name back to them.
     */
    @ConstructorProperties({"m3u", "name"})
    public PlaylistItem(String m3u, String name) {
        this.m3u = m3u;
        this.name = name;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    /** The station's stream address (m3u), as the playlist fetcher compares it. */
    public String getUrl() {
        return this.m3u;
    }

    /** The link the playlist page gives beside the station: its logo address. */
    public void setLink(String link) {
        this.setLogoUrl(link);
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getM3u() {
        return m3u;
    }

    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        String m3u = getM3u();
        // A null field adds 43 in place of a hash, so two items with the same nulls hash alike.
        result = result * prime + (m3u == null ? 43 : m3u.hashCode());
        String name = getName();
        result = result * prime + (name == null ? 43 : name.hashCode());
        String title = getTitle();
        result = result * prime + (title == null ? 43 : title.hashCode());
        // The favourite flag adds 79 when set and 97 when not.
        result = result * prime + (isFavorite() ? 79 : 97);
        String displayName = getDisplayName();
        result = result * prime + (displayName == null ? 43 : displayName.hashCode());
        String logoUrl = getLogoUrl();
        // Covers the same six fields as equals, so equal items always share a hash.
        return result * prime + (logoUrl == null ? 43 : logoUrl.hashCode());
    }

    public String getTitle() {
        return title;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlaylistItem)) {
            return false;
        }
        PlaylistItem other = (PlaylistItem) o;
        if (!other.canEqual(this)) {
            return false;
        }
        String m3u = getM3u();
        String otherM3u = other.getM3u();
        // Null-safe: two nulls match, and a null against a value does not.
        if (m3u == null ? otherM3u != null : !m3u.equals(otherM3u)) {
            return false;
        }
        String name = getName();
        String otherName = other.getName();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        String title = getTitle();
        String otherTitle = other.getTitle();
        if (title == null ? otherTitle != null : !title.equals(otherTitle)) {
            return false;
        }
        // Items otherwise identical but differing only in favourite status are not equal; toggling
        // it on an item already in a hash set changes its hash.
        if (isFavorite() != other.isFavorite()) {
            return false;
        }
        String displayName = getDisplayName();
        String otherDisplayName = other.getDisplayName();
        if (displayName == null ? otherDisplayName != null : !displayName.equals(otherDisplayName)) {
            return false;
        }
        String logoUrl = getLogoUrl();
        String otherLogoUrl = other.getLogoUrl();
        if (logoUrl == null ? otherLogoUrl != null : !logoUrl.equals(otherLogoUrl)) {
            return false;
        }
        return true;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Can return null when the item was built with a null name.
        return name;
    }
}
