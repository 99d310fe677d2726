package playback;

public class ProgressModel {
}
