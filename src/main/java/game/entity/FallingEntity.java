package game.entity;

/** A block that has come loose and falls: where it starts and which state it carries. */
public class FallingEntity {
    public final app.curve16.Context level;
    public double x;
    public double y;
    public double z;
    public final app.search.sorted.BlockState state;

    public FallingEntity(app.curve16.Context level, double x, double y, double z, app.search.sorted.BlockState state) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        this.state = state;
    }
}
