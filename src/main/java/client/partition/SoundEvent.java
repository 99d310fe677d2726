package client.partition;

public class SoundEvent {
}
