package app.render.curve;

public class RenderPacket {
}
