package app3;

import app.TypeDescriptor;
import app.curve19.CurveFitter2;
import app.curve4.Stage;

/**
 * The step CurveFitter2 maps its boolean value through, writing the result under the given type;
 * its own transform is not in the code base, so the value passes on unchanged.
 */
public class LayoutTask extends Stage<Boolean, Object> {
	public final CurveFitter2 curveFitter2;

	@SuppressWarnings("unchecked")
	public LayoutTask(CurveFitter2 curveFitter2, TypeDescriptor typeDescriptor) {
		super(typeDescriptor);
		this.curveFitter2 = curveFitter2;
	}
}
