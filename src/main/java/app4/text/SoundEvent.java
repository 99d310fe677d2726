package app4.text;

public class SoundEvent {
    public static final SoundEvent START = new SoundEvent();

    public static engine.curve15.SoundEvent AMBIENT_SOUND;
    public static engine.curve15.SoundEvent SPAWN_SOUND;

    public SoundEvent() {
    }
}
