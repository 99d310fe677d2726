package mob;

public class MoveGoal {
}
