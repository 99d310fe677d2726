package app.curve11;

public class SoundEvent2 {
}
