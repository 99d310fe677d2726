package curve17.player;

public class GameModel extends app3.Entity {
    public double waterVision;

    public double getWaterVision() {
        return this.waterVision;
    }
}
