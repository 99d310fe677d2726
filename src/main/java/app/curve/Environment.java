package app.curve;

public class Environment {
}
