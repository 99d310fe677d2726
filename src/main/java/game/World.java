package game;

public class World extends app2.Context {
}
