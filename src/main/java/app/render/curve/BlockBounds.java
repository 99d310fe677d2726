package app.render.curve;

public class BlockBounds {
}
