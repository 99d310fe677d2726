// Stand-in for the maker's account library (not available from a package registry).
package com.mojang.authlib.minecraft;

/**
 * A texture of a player's profile, such as the skin, at a URL.
 */
public class MinecraftProfileTexture {
    private final String url;

    public MinecraftProfileTexture(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public enum Type {
        SKIN
    }
}
