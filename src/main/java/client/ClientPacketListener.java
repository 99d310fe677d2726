package client;

public class ClientPacketListener {
}
