package interpolation;

import app.curve4.ThrowingAction;

public class Stroke {
    public static ThrowingAction defaultValue;
}
