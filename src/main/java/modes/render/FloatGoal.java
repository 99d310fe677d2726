package modes.render;

/** The float goal under the name the farm animals import it by. */
public class FloatGoal extends app.curve14.WaterFloatGoal {
    public FloatGoal(app.curve22.Mob mob) {
        super(mob);
    }
}
