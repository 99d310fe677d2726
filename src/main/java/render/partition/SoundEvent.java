package render.partition;

public enum SoundEvent implements app.curve11.SoundEvent2 {
    ALERT,
    PULSE,
    RING,
    TONE;
}
