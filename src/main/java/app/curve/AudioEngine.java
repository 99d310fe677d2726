package app.curve;

public class AudioEngine {
}
