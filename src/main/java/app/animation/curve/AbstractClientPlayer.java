package app.animation.curve;

import app.curve22.Input;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AbstractClientPlayer {
    public float prevBodyYaw;
    public double bodyYaw;
    public boolean finished;
    public boolean alive;
    public boolean spectator;
    public boolean fishingHook;
    public boolean leftHanded;

    public void setFinished(boolean flag) {
        this.finished = flag;
    }

    public boolean isAlive() {
        return this.alive;
    }

    public boolean isSpectator() {
        return this.spectator;
    }

    public boolean getFishingHook() {
        return this.fishingHook;
    }

    public boolean isLeftHanded() {
        return this.leftHanded;
    }

    /** Skin textures registered so far, each with the name of the player it belongs to. */
    public static final Map<Input, String> TEXTURES = new HashMap<>();

    /** The texture id of the named player's skin. */
    public static Input loadTexture(String name) {
        return new Input("skins/" + name);
    }

    public static void registerTexture(Input texture, String name) {
        TEXTURES.put(texture, name);
    }

    public final List<Input> listeners = new ArrayList<>();

    public void removeListener(Input listener) {
        this.listeners.remove(listener);
    }
}
