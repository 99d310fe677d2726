package mob.registry;

import app.curve11.CodecWrapper;

/**
 * A named sound.
 */
public class SoundEvent implements CodecWrapper {
    public static final SoundEvent AMBIENT = new SoundEvent("ambient");
    public static final SoundEvent AMBIENT_ALT = new SoundEvent("ambient_alt");
    public static final SoundEvent DEATH = new SoundEvent("death");
    public static final SoundEvent FLYING = new SoundEvent("flying");
    public static final SoundEvent FLYING_ALT = new SoundEvent("flying_alt");
    public static final SoundEvent HURT = new SoundEvent("hurt");
    public static final SoundEvent HURT_ALT = new SoundEvent("hurt_alt");

    private final String name;

    public SoundEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
