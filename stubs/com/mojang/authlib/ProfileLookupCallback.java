// Stand-in for the maker's account library (not available from a package registry).
package com.mojang.authlib;

/**
 * Told the outcome of looking up each profile by name.
 */
public interface ProfileLookupCallback {
    void onProfileLookupSucceeded(GameProfile profile);

    void onProfileLookupFailed(GameProfile profile, Exception exception);
}
