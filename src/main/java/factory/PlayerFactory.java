package factory;

import app5.AudioPlayer;

public class PlayerFactory {
    /** The player everyone draws through, made when first asked for. */
    private static AudioPlayer shared;

    /** A new player of its own. */
    public static AudioPlayer create() {
        return new AudioPlayer();
    }

    /** The shared player. */
    public static synchronized AudioPlayer getPlayer() {
        if (shared == null) {
            shared = create();
        }
        return shared;
    }
}
