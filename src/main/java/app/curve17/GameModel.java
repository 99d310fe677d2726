package app.curve17;

public class GameModel {
    public Object randomSource;
    private boolean spawn;

    public boolean canSpawn() {
        return this.spawn;
    }
}
