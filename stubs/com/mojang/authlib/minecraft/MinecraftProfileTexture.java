// Stand-in for the sign-in library's skin or cape texture of a profile: where to download it and
// the hash that names it in the local cache.
package com.mojang.authlib.minecraft;

import java.util.Map;

import org.apache.commons.io.FilenameUtils;

public class MinecraftProfileTexture {
    public enum Type {
        SKIN,
        CAPE
    }

    private final String url;
    /** Extra key-value data sent with the texture (such as the skin model); may be null. */
    private final Map<String, String> metadata;

    public MinecraftProfileTexture(String url) {
        this(url, null);
    }

    public MinecraftProfileTexture(String url, Map<String, String> metadata) {
        this.url = url;
        this.metadata = metadata;
    }

    /** The metadata entry under the key, or null when there is none. */
    public String getMetadata(String key) {
        return this.metadata == null ? null : this.metadata.get(key);
    }

    public String getUrl() {
        return this.url;
    }

    /** The last path segment of the url, without extension. */
    public String getHash() {
        return FilenameUtils.getBaseName(this.url);
    }
}
