package app5;

import app.curve18.Direction;
import app.curve2.Placement;
import java.util.List;
import java.util.Random;

public class TrapSpawner {
	public static Placement createResult;

	public TrapSpawner() {
	}

	public static Placement create(List list, Random random, int third, int fourth, int fifth, Direction direction, int seventh) {
		return createResult;
	}
}
