package app.render2;

import app.curve22.AbstractSolver;

public class FastMath {
    public static AbstractSolver create() {
        return null;
    }
}
