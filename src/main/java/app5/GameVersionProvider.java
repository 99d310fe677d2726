package app5;

import com.mojang.bridge.game.GameVersion;

public class GameVersionProvider {
	public static GameVersion load;

	public GameVersionProvider() {
	}

	public static GameVersion load() {
		return load;
	}
}
