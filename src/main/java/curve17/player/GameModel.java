package curve17.player;

public class GameModel extends app3.Entity {
    public float waterVision;

    public float getWaterVision() {
        return this.waterVision;
    }

    /** The world the player is in, as the renderers see it. */
    public app.render2.World level;
}
