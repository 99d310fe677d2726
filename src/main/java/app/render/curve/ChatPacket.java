package app.render.curve;

public class ChatPacket {
}
