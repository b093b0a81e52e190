// Stand-in for the sign-in library's skin or cape texture of a profile: where to download it and
// the hash that names it in the local cache.
package com.mojang.authlib.minecraft;

import org.apache.commons.io.FilenameUtils;

public class MinecraftProfileTexture {
    public enum Type {
        SKIN,
        CAPE
    }

    private final String url;

    public MinecraftProfileTexture(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }

    /** The last path segment of the url, without extension. */
    public String getHash() {
        return FilenameUtils.getBaseName(this.url);
    }
}
