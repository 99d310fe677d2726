package app.curve21;

import com.mojang.authlib.GameProfile;

public interface Callback {
    /** The profile (name and id) of the player this stands for. */
    GameProfile getGameProfile();

    /** Runs the command for the given entity, with the metrics it was measured by. */
    void handle(Object command, app3.Entity entity, app.curve15.Metrics metrics);

    /** The same profile under the name the list views read it by. */
    default GameProfile getFlag() {
        return getGameProfile();
    }
}
