package app.render3;

public abstract class Agent2 {
}
