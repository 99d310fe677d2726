package app.render4;

public class CreatureFleeGoal {
    public static final CreatureFleeGoal TARGET = new CreatureFleeGoal();
}
