package app3;

public class Owner {
	public Owner() {
	}
}
