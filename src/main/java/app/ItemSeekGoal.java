package app;

public class ItemSeekGoal {
}
