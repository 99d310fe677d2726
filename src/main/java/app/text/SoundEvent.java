package app.text;

public enum SoundEvent {
    ATTACK,
    CODEC_BLOCK,
    DECODE,
    ENCODE_DEFAULT,
    FALLBACK,
    SPAWN_SOUND;
}
