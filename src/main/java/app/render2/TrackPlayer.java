package app.render2;

public class TrackPlayer {
    public void advance(int i, int i2) {
    }

    public void advance(Object object, int i) {
    }
}
