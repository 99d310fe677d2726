package curve17.player;

public class GameModel {
    public double waterVision;

    public double getWaterVision() {
        return this.waterVision;
    }
}
