package app.render.curve;

public class Creature {
}
