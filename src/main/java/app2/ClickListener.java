package app2;

import app.text.layout.TextRenderable;
import app7.Tooltip;
import java.util.ArrayList;
import java.util.List;

public class ClickListener {
	public static TextRenderable EMPTY;
	public final List<Tooltip> tooltips = new ArrayList<>();

	public ClickListener() {
	}

	public void addTooltip(Tooltip tooltip) {
		this.tooltips.add(tooltip);
	}
}
