package client.partition;

public class SoundEvent implements app.curve11.SoundEvent2 {
    public static final SoundEvent AMBIENT = new SoundEvent();

    public static final SoundEvent CLICK = new SoundEvent();

    public static final SoundEvent DEFAULT = new SoundEvent();

    public static final SoundEvent TICK = new SoundEvent();
}
