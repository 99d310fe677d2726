package app.search2;

import app.curve7.WanderingFlyer;
import app2.Context;

/** The navigation of a flyer that walks when on the ground: the plain path navigation over the world. */
public class GroundPathNavigator extends app.curve18.AbstractPathNavigation {
	private WanderingFlyer wanderingFlyer;
	private Context context;

	public GroundPathNavigator(WanderingFlyer wanderingFlyer, Context context) {
		super(wanderingFlyer, context);
		this.wanderingFlyer = wanderingFlyer;
		this.context = context;
	}
}
