package app.curve10;

public class Level {
    public double time;

    public double getTime() {
        return this.time;
    }
}
