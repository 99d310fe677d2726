package app.search2;

import app.curve7.WanderingFlyer;
import app2.Context;

public class GroundPathNavigator {
	private WanderingFlyer wanderingFlyer;
	private Context context;

	public GroundPathNavigator(WanderingFlyer wanderingFlyer, Context context) {
		this.wanderingFlyer = wanderingFlyer;
		this.context = context;
	}
}
