package app;

public class World4 {
    public boolean paused;
}
