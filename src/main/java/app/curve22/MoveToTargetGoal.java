package app.curve22;

public class MoveToTargetGoal {
}
