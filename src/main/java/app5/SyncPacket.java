package app5;

public class SyncPacket {
	public SyncPacket() {
	}
}
