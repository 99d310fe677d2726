package api.curve;

import app.curve22.Input;

public interface Calculable {
	Object convert(Input input);
}
