package app.layout;

public class UpdateSignPacket {
}
