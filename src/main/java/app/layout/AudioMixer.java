package app.layout;

public class AudioMixer {
}
