package app4;

import java.util.ArrayList;
import java.util.List;

import app.curve6.AbstractFlagSet;

/**
 * The goals of a mob, kept in priority order: a lower number comes first, and goals of the same
 * priority keep the order they were added in.
 */
public class GoalSelector {
	private final List<Integer> priorities = new ArrayList<>();
	private final List<AbstractFlagSet> goals = new ArrayList<>();

	public void addGoal(int priority, AbstractFlagSet goal) {
		int at = this.priorities.size();
		while (at > 0 && this.priorities.get(at - 1) > priority) {
			at--;
		}
		this.priorities.add(at, priority);
		this.goals.add(at, goal);
	}

	public void add(int priority, AbstractFlagSet goal) {
		this.addGoal(priority, goal);
	}

	/** Takes the goal out, with its priority; a goal not held is ignored. */
	public void removeGoal(AbstractFlagSet goal) {
		int at = this.goals.indexOf(goal);
		if (at >= 0) {
			this.goals.remove(at);
			this.priorities.remove(at);
		}
	}
}
