package app.curve22;

import java.util.Set;

import app.curve9.AbstractGuiWidget;
import app.cache.loader.Mode;
import app.curve11.ChunkCursor;
import app.curve11.Clock;
import app6.Cursor;
import app.animation.curve.GameContext;
import app.curve17.ResultProvider;
import app.search5.Dispatcher;
import app.search.sorted.SampleMode;

public abstract class AbstractContainerGui<T extends Dispatcher>
    extends AbstractGuiWidget implements ResultProvider<T> {

	private ChunkCursor best;
	private ChunkCursor lastEntry;

	public int offsetX;
	public int offsetY;

	private boolean dragSplitting;

	private Cursor cursor;

	public final Set<ChunkCursor> dragSplittingSlots;
	public boolean dirty;
	private int animationStep;
	private int lastIndex;

	private boolean finished;
	private long elapsed;
	private int lastClickButton;
	private boolean isDoubleClick;

	private Cursor heldStackCopy;

	@Override
	public boolean shouldLoadPage(final double mouseX, final double mouseY, final int button) {
		if (super.shouldLoadPage(mouseX, mouseY, button)) {
			return true;
		} else {
			final boolean accepts = Game.player.inventory.canAccept(button);
			final ChunkCursor hit = findRecipeAt(mouseX, mouseY);

			final boolean flag;
			final long now = Clock.now();

			// A second press counts as a double click only on the same slot, with the same button,
			// within 250 ms of the previous press; the previous press is recorded at the end of
			// this method.
			if (lastEntry == hit && now - elapsed < 250L && lastClickButton == button) {
				flag = true;
			} else {
				flag = false;
			}

			this.isDoubleClick = flag;
			this.finished = false;

			if (button == 0 || button == 1 || accepts) {
				final boolean outside = contains(mouseX, mouseY, offsetX, offsetY, button);
				int slotId = -1;

				if (hit != null) {
					slotId = hit.index;
				}

				// -999 marks a click outside the container
				if (outside) {
					slotId = -999;
				}

				// On touchscreen, tapping outside with nothing carried closes the screen instead
				// of throwing.
				if (Game.player.touchscreen && outside && Game.user.menu.getCarried().isEmpty()) {
					Game.openScreen((AbstractGuiWidget) null);
					return true;
				}

				if (slotId != -1) {
					if (Game.player.touchscreen) {
						if (hit != null && hit.hasItem()) {
							this.best = hit;
							this.cursor = Cursor.EMPTY;
							this.dragSplitting = button == 1;
						} else {
							this.best = null;
						}
					} else if (!dirty) {
						// With an empty carried stack the click is sent at once and marked
						// finished; otherwise the press only starts a drag.
						if (Game.user.menu.getCarried().isEmpty()) {
							if (Game.player.inventory.canAccept(button)) {
								drawAt(hit, slotId, button, Mode.CLONE);
							} else {
								// 340 and 344 are the left and right shift keys
								final boolean quickMove = slotId != -999
									&& (SampleMode.isKeyDown(GameContext.instance().getWindow().getHandle(), 340)
									|| SampleMode.isKeyDown(GameContext.instance().getWindow().getHandle(), 344));
								Mode mode = Mode.PICKUP;

								if (quickMove) {
									// The clicked stack is copied before the quick move, because
									// the move may change the slot's item.
									this.heldStackCopy = hit != null && hit.hasItem()
										? hit.getItem().copy()
										: Cursor.EMPTY;
									mode = Mode.QUICK_MOVE;
								} else if (slotId == -999) {
									mode = Mode.THROW;
								}

								drawAt(hit, slotId, button, mode);
							}

							this.finished = true;
						} else {
							// something is carried: start dragging it across slots
							this.dirty = true;
							this.lastIndex = button;
							this.dragSplittingSlots.clear();

							// Buttons 0 and 1 map to drag steps 0 and 1, and an accepted button to
							// step 2; any other button leaves the previous step.
							if (button == 0) {
								this.animationStep = 0;
							} else if (button == 1) {
								this.animationStep = 1;
							} else if (Game.player.inventory.canAccept(button)) {
								this.animationStep = 2;
							}
						}
					}
				}
			} else {
				dispatchTriggers(button);
			}

			// These are recorded on every path so the next press can be tested for a double click.
			this.lastEntry = hit;
			this.elapsed = now;
			this.lastClickButton = button;
			return true;
		}
	}

}
