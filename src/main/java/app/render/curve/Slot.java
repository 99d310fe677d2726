package app.render.curve;

public class Slot {
}
