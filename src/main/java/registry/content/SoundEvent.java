package registry.content;

import app.curve11.CodecWrapper;

/**
 * A named sound.
 */
public class SoundEvent implements CodecWrapper {
    public static final SoundEvent AMBIENT = new SoundEvent("ambient");
    public static final SoundEvent DEATH = new SoundEvent("death");
    public static final SoundEvent HURT = new SoundEvent("hurt");

    private final String name;

    public SoundEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
