package app.render.curve;

public class Buffers {
}
