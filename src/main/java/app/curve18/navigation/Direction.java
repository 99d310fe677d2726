package app.curve18.navigation;

public class Direction {
}
