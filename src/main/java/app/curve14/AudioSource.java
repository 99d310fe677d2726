package app.curve14;

public class AudioSource {
}
