package world.model;

public class RenderBuffer {
}
