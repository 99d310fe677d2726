package app.render.curve;

public class Game {
}
