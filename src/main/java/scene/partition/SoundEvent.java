package scene.partition;

public class SoundEvent {
    public static final SoundEvent AMBIENT = new SoundEvent();
    public static final SoundEvent HURT = new SoundEvent();

    public SoundEvent() {
    }
}
