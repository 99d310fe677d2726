package event;

public class SoundEvent2 {
}
