package app5.app17;

public class GameModel {
	public GameModel() {
	}
}
