package app4;

public class PositionPacket {
	public PositionPacket() {
	}
}
