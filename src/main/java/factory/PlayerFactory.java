package factory;

import app5.AudioPlayer;

public class PlayerFactory {
    public static AudioPlayer create() {
        return null;
    }
}
