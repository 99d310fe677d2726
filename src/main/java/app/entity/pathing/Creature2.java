package app.entity.pathing;

public class Creature2 {
}
