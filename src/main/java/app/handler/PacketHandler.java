package app.handler;

public class PacketHandler {
}
