package app4;

public class Entry {
	public Entry() {
	}
}
