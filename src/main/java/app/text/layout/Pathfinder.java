package app.text.layout;

public class Pathfinder {
}
