package app.search2;

import app.curve15.Shape2;
import app.curve5.CurveFitter2;

public class EventHandler {
	public void handleEvent(Shape2 supplierParam, CurveFitter2 objectParam) {}
}
