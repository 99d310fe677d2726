package app.curve9;

public abstract class AudioPlayer {
}
