package curve8;

public class AudioEvent {
}
