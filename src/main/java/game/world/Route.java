package game.world;

public class Route {
	public int countdown;

	public Route() {
	}

	public int getCountdown() {
		return this.countdown;
	}
}
