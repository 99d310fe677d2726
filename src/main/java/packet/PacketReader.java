package packet;

public interface PacketReader<T> {
}
