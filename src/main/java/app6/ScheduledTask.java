package app6;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.search2.RangeSearchTask;

/** The step RangeSearchTask adds in build; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class ScheduledTask implements ThrowingAction {
	public final RangeSearchTask rangeSearchTask;

	public ScheduledTask(RangeSearchTask rangeSearchTask) {
		this.rangeSearchTask = rangeSearchTask;
	}

	@Override
	public void perform(Settings writer) throws Exception {
	}
}
