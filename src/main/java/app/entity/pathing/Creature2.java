package app.entity.pathing;

public class Creature2 extends app.curve22.Mob {
}
