package app.search5;

public class Trajectory extends app10.Entity {
}
