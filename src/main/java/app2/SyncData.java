package app2;

public class SyncData {
	public SyncData() {
	}
}
