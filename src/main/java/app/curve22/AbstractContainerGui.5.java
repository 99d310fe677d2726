package app.curve22;

import app.curve9.AbstractGuiWidget;
import app.cache.loader.Mode;
import worker.Slot3;

import app.search5.Dispatcher;
import app.curve17.ResultProvider;

/**
 * Shows the contents of a given container object.
 */
public abstract class AbstractContainerGui<T extends Dispatcher> extends AbstractGuiWidget implements ResultProvider<T> {
	
	public final T container;
	
	/**
	 * Cell that the key actions apply to.
	 */
	public Slot3 cell;
	
	public int offsetX, offsetY;
	
	private boolean containsPoint(Slot3 slot, double x, double y) {
		// The slot's start and end are used as the x and y corner of a fixed 16 by 16 cell.
		return isPointInside(slot.start, slot.end, 16, 16, x, y);
	}
	
	/**
	 * Returns true if the point x, y, shifted back by the offset, lies within the rectangle
	 * starting at rx, ry, widened by one on every side.
	 */
	public boolean isPointInside(int rx, int ry, int rw, int rh, double x, double y) {
		var xx = offsetX;
		var yy = offsetY;
		x = x - xx;
		y = y - yy;
		var xo = rx;
		var yo = ry;
		// The rectangle is grown by one on each side, with the left and top edges inclusive and
		// the right and bottom exclusive. For example, rx 10, rw 16 and offsetX 0 accept x from 9
		// up to but not including 27.
		return xo - 1 <= x && x < xo + rw + 1 && yo - 1 <= y && y < yo + rh + 1;
	}
	
	public void drawAt(Slot3 slot, int x, int y, Mode mode) {
		if (slot != null) {
			// A non-null slot overrides the caller's x with its own position.
			x = slot.position;
		}
		Game.Events.fire(container.handle, x, y, mode, Game.session);
	}
	
	@Override
	public boolean isOpaque() {
		return false;
	}
	
	@Override
	public boolean handleTouch(int x, int y, int button) {
		if (super.handleTouch(x, y, button)) {
			return true;
		}
		// code 256 closes the session just like the tooltips region
		if (x == 256 || Game.Regions.tooltips.contains(x, y)) {
			Game.session.close();
			return true;
		}
		// This runs before the hover and click branch, so one touch can send twice.
		tryInteract(x, y);
		if (cell != null && cell.hasMore()) {
			if (Game.Regions.panels.contains(x, y)) {
				drawAt(cell, cell.position, 0, Mode.HOVER);
			} else if (Game.Regions.shortcuts.contains(x, y)) {
				drawAt(cell, cell.position, isModifierHeld() ? 1 : 0, Mode.CLICK);
			}
		}
		// Every touch is consumed, even when nothing matched.
		return true;
	}
	
	/**
	 * Sends the current cell to the target matched by x, y; returns true if one matched.
	 */
	public boolean tryInteract(int x, int y) {
		var mouse = Game.session.input.pointer();
		if (!mouse.isHeld() || cell == null) {
			return false;
		}
		// Buttons are checked before the zones, so a point in both counts as a button.
		if (Game.Regions.buttons.contains(x, y)) {
			drawAt(cell, cell.position, 40, Mode.ONGOING);
			return true;
		}
		// The zone index 0 to 8 is sent as y, so zones needs at least nine entries.
		for (var i = 0; i < 9; i++) {
			if (Game.Regions.zones[i].contains(x, y)) {
				drawAt(cell, cell.position, i, Mode.ONGOING);
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void detach() {
		// Without a session there is nothing to unbind from.
		if (Game.session != null) {
			container.unbind(Game.session);
		}
	}
	
	@Override
	public boolean canFocus() {
		return false;
	}
	
	@Override
	public void refresh() {
		super.refresh();
		if (!Game.session.isReady() || Game.session.closing) {
			Game.session.close();
		}
	}
	
	@Override
	public T produce() {
		return container;
	}
}
