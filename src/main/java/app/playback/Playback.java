package app.playback;

public class Playback {
}
