package app.curve21;

import com.mojang.authlib.GameProfile;

public interface Callback {
    /** The profile (name and id) of the player this stands for. */
    GameProfile getGameProfile();
}
