package protocol.render;

public class PacketHandler {
}
