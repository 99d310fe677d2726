package app.render3;

public class Result {
    public int getHeight() {
        return 0;
    }

    public int getWidth() {
        return 0;
    }
}
