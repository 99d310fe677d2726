package app;

public class Mob {
}
