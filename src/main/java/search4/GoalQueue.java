package search4;

/** A mob's goals in priority order, under the name the scene mobs use. */
public class GoalQueue extends app4.GoalSelector {
}
