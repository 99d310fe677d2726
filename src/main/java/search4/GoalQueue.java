package search4;

public class GoalQueue {
}
