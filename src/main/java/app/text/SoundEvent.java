package app.text;

import app.curve11.CodecWrapper;

/**
 * A named sound.
 */
public class SoundEvent implements CodecWrapper {
    public static final SoundEvent ATTACK = new SoundEvent("attack");
    public static final SoundEvent CODEC_BLOCK = new SoundEvent("codec_block");
    public static final SoundEvent DECODE = new SoundEvent("decode");
    public static final SoundEvent ENCODE_DEFAULT = new SoundEvent("encode_default");
    public static final SoundEvent FALLBACK = new SoundEvent("fallback");
    public static final SoundEvent SPAWN_SOUND = new SoundEvent("spawn_sound");

    private final String name;

    public SoundEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
