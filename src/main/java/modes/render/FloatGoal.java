package modes.render;

public class FloatGoal {
}
