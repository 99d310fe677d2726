package app4;

import app.curve15.Brush;
import app.render.curve.PuzzleGenerator;
import app.render6.Kind;
import app.text.layout.Vector3;
import java.util.List;
import java.util.Random;

public class Arranger {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public Arranger() {
		this.arguments = new Object[0];
	}

	public Arranger(Brush brush, Random random) {
		this.arguments = new Object[] {brush, random};
	}

	public void arrange(Vector3 vector3, Kind kind, List list, PuzzleGenerator puzzleGenerator) {
	}
}
