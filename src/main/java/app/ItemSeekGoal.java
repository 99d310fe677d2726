package app;

public class ItemSeekGoal {
    /** Whether the goal is running now. */
    public boolean active;

    public static boolean isGoalActive(ItemSeekGoal goal) {
        return goal.active;
    }
}
