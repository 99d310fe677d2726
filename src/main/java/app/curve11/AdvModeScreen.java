/*
 * Command-entry screen. init builds two buttons, an enable toggle, a command text field with a
 * CommandEditor attached, and a read-only output field, while subclasses supply the Resolved
 * target, the toggle row's y position and how the target is bound. The button callbacks read and
 * change that target through getResolved, and refresh and apply each end by handing null to
 * displayScreen. Input hooks offer each event to the editor first and fall back to the base
 * screen. scrollToTarget walks the shared Samples.values table in ranges and passes each range,
 * with a blended target, to SplineInterpolator.create.
 */
package app.curve11;

import lib.core.engine.state.Mode;
import lib.core.engine.state.Phase;
import lib.core.engine.math.MathUtil;
import lib.core.engine.Profiler;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

import app.curve.TextStyle;

import app.curve3.Samples;

import app.curve5.Bounds2;

import app.curve8.Collections2;

import app.curve9.BaseScreen;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.curve15.CommandEditor;
import app.search3.Resolved;

import app.search4.MessageDispatcher;

import app.search5.ScreenButton;

import app.sampling.Widget;

import app6.TextEntry;
import app.animation.curve.GameContext;

import app7.PathBuilder;

public abstract class AdvModeScreen extends BaseScreen
{
	public Widget commandButton;
	public Widget previousOutput;

	public TextEntry firstButton;
	public TextEntry secondButton;
	public TextEntry thirdButton;

	/**
	 * apply writes this flag to the target, and nothing in this class assigns it, so its default
	 * false is what apply writes unless something outside this class sets it.
	 */
	public boolean enabled;

	/**
	 * Created in init and used by the input hooks, both render methods and onCommandChanged, so
	 * none of these can run before init without failing on a null editor.
	 */
	private CommandEditor editor;

	public AdvModeScreen() {
	    super(MessageDispatcher.DEFAULT);
	}

	/**
	 * Ticks the command field.
	 */
	@Override
	public void tick() {
		commandButton.update();
	}
	
	public abstract Resolved getResolved();
	
	/**
	 * Returns the Y position where this screen line's contents should be.
	 */
	public abstract int getLineY();
	
	@Override
	public void init() {
		// Muting here is paired with onClose, which turns it back off.
		minecraft.soundHandler.setMuted(true);

		// Row for the first two buttons; a height of 240 gives 60 + 120 + 12 = 192.
		int lineY = height / 4 + 120 + 12;

		this.firstButton = addWidget(
				new TextEntry(width / 2 - 4 - 150, lineY, 150, 20,
						TextStyle.DEFAULT, button -> {
					refresh();
				}));

		this.secondButton = addWidget(
				new TextEntry(width / 2 + 4, lineY, 150, 20,
						TextStyle.ALT, button -> {
					apply();
				}));

		this.thirdButton = addWidget(
				new TextEntry(width / 2 + 150 - 20, getLineY(), 20, 20,
						new StringTextComponent("O"), button -> {
					// The toggle flips the target's state: the new enabled value is the inverse of
					// isValid, and updateOutput then redraws the label and output from the target.
					Resolved cmdBlockLogic = getResolved();
					final boolean z;
					if (cmdBlockLogic.isValid()) {
						z = false;
					} else {
						z = true;
					}
					cmdBlockLogic.setEnabled(z);
					updateOutput();
				}));

		this.commandButton =
				new ScreenButton(this, this.font,
						this.width / 2 - 150, 50, 300, 20,
						new TranslationTextComponent("advMode.command"));
		this.commandButton.setMaxLength(32500);
		// Every edit of the command text reaches onCommandChanged, which refreshes the editor's
		// state.
		this.commandButton.setResponder(this::onCommandChanged);
		this.widgets.add(commandButton);

		this.previousOutput = new Widget(this.font,
				this.width / 2 - 150, getLineY(), 276, 20,
				new TranslationTextComponent("advMode.previousOutput"));
		this.previousOutput.setMaxLength(32500);
		this.previousOutput.setEditable(false);
		this.previousOutput.setText("-");
		this.widgets.add(previousOutput);

		this.setFocusedButton(this.commandButton);

		this.commandButton.setVisible(true);

		// Built after commandButton exists because the editor is given that field to work on.
		this.editor = new CommandEditor(minecraft, this,
				commandButton, this.font,
				true, true,
				0, 7, false, Integer.MIN_VALUE);
		this.editor.setSuggestionsEnabled(true);
		this.editor.refreshState();
	}

	@Override
	public void render(GameContext stack, int mouseX, int mouseY) {
		// The command text is saved before the init call and written back after it, so text
		// entered so far is kept.
		String content = this.commandButton.getText();
		init(stack, mouseX, mouseY);
		this.commandButton.setText(content);
		this.editor.refreshState();
	}

	/**
	 * Updates the display when resolved status changes.
	 */
	public void updateOutput() {
		Resolved target = getResolved();
		// An invalid target shows "X" and a dash, and a valid one shows "O" and its output string.
		if (!target.isValid()) {
			this.thirdButton.setMessage(new StringTextComponent("X"));
			this.previousOutput.setText("-");
		} else {
			this.thirdButton.setMessage(new StringTextComponent("O"));
			this.previousOutput.setText(getResolved().getOutput().getString());
		}
	}

	/**
	 * Syncs state to the resolved object and handles closing the screen.
	 */
	public void refresh() {
		Resolved entity = getResolved();
		bindResolved(entity);
		// An invalid target has its output cleared to null before displayScreen is called.
		if (!entity.isValid()) {
			entity.setOutput((ITextComponent) null);
		}

		this.minecraft.displayScreen((BaseScreen) null);
	}

	public abstract void bindResolved(Resolved output);

	@Override
	public void onClose() {
		this.minecraft.soundHandler.setMuted(false);
	}

	@Override
	public void apply() {
		getResolved().setEnabled(this.enabled);
		this.minecraft.displayScreen((BaseScreen) null);
	}

	/**
	 * Refreshes the editor when the command text changes.
	 */
	private void onCommandChanged(String s) {
		this.editor.refreshState();
	}

	@Override
	public boolean checkFlowIntTriple(int intX, int intY, int extra) {
		// The editor gets first claim, then the base screen; after that, a first argument of 257
		// or 335 runs refresh and consumes the event.
		if (this.editor.isInsideArea(intX, intY, extra)) {
			return true;
		} else {
			if (super.checkFlowIntTriple(intX, intY, extra)) return true;
			if (intX == 257 || intX == 335) {
				refresh();
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean checkFlowDoubles(double dblX, double dblY, double delta) {
		if (!this.editor.isAtEdge(delta)) {
			return super.checkFlowDoubles(dblX, dblY, delta);
		}
		return true;
	}

	@Override
	public boolean testFlowTriple(double dblX, double dblY, int intZ) {
		if (!this.editor.inBounds(dblX, dblY, intZ)) {
			return super.testFlowTriple(dblX, dblY, intZ);
		}
		return true;
	}

	@Override
	public void render(PathBuilder matrix, int mouseX, int mouseY, float particleAlpha) {
		drawBackground(matrix);
		drawCenteredString(matrix, this.font, Collections2.translate("advMode.setCommand", new Object[0]), this.width / 2, 20, 16777215);
		drawString(matrix, this.font, Collections2.translate("advMode.command", new Object[0]), this.width / 2 - 150, 40, 10526880);
		this.commandButton.render(matrix, mouseX, mouseY, particleAlpha);
		int i = 75;
		// The label and output field are drawn only for non-empty output text. The offset is 75 +
		// 46 + getLineY() - 135, so a getLineY() of 150 gives i = 136 and a label at y 140.
		if (!this.previousOutput.getText().isEmpty()) {
			i = i + (46 + getLineY() - 135);
			drawString(matrix, this.font, Collections2.translate("advMode.previousOutput", new Object[0]), this.width / 2 - 150, i + 4, 10526880);
			this.previousOutput.render(matrix, mouseX, mouseY, particleAlpha);
		}

		super.render(matrix, mouseX, mouseY, particleAlpha);

		// Drawn after super.render so the editor's contents appear above the widgets.
		this.editor.renderContents(matrix, mouseX, mouseY);
	}

	public static CommandEditor getEditor(AdvModeScreen screen) {
		return screen.editor;
	}

	@Override
	public void scrollToTarget(RenderTask task, Bounds2 bounds) {
		// A zero tolerance hands the whole task to one create call and skips the sampling loop
		// entirely.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		// index is the start of the current range, and limit bounds the table positions that can
		// be used.
		int index = 0;
		int limit = RenderTask.getBufferLimit();
		// snappedValue stays fixed at the first table entry for the whole walk.
		double snappedValue = Samples.values[0];
		Profiler.start();
		while (true) {
			double edgeValue = 0.0;
			double target;
			int restIndex;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The edge sits just below snappedValue; a tolerance of 2 gives snappedValue -
				// 0.002.
				edgeValue = snappedValue - SplineInterpolator.tolerance * 0.001;
				// skip the following samples that stay below the first sample
				restIndex = index;
				while (restIndex < limit - 1 && Samples.values[restIndex + 1] < snappedValue) {
					restIndex++;
				}
				target = snappedValue;
			} else {
				// A fixed-width range of floor(tolerance) entries, at least 1. A tolerance of 3.7
				// at index 4 gives restIndex 4 + 3 - 1 = 6, and edgeValue is the entry at 6 when
				// that is below limit.
				restIndex = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
				target = Samples.values[index];
				if (restIndex < limit) {
					edgeValue = Samples.values[restIndex];
				}
			}

			boolean advance = false;
			// A range that runs past limit gives no create call for this pass.
			if (restIndex < limit) {
				// blend the target with the edge value depending on the kind
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						// OCEAN_FLOOR takes the edge outright, SURFACE keeps the target, and any
						// other kind averages the two: an edge of 2.0 and a target of 4.0 give
						// 3.0.
						target = edgeValue;
					} else {
						target = 0.5 * (edgeValue + target);
					}
				}
				// advance holds only in ACTIVE mode when the start entry is below snappedValue.
				advance = SplineInterpolator.mode == Phase.ACTIVE && Samples.values[index] < snappedValue;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.create(task, target, index, restIndex);
				} else {
					// Otherwise a single-value create goes to RenderTask.current() rather than the
					// given task.
					SplineInterpolator.create(RenderTask.current(), target, 0.0);
				}
			}

			// move past the handled range, otherwise move the start index on by one entry
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				index = restIndex + 1;
			} else {
				index++;
			}
			// restIndex is never below index, so index grows by at least one each pass, and the
			// walk ends once index passes limit - 1.
			if (index > limit - 1) {
				return;
			}
		}
	}

	/**
	 * Walks the shared table for the given task; this walks it whole, handing itself to
	 * {@code SplineInterpolator.create}. Subclasses cut it into segments.
	 */
	public void evaluate(app4.Partition.RenderTask task, app.curve5.CurveFitter2 fitter) {
		app.curve10.SplineInterpolator.create(this, task);
	}
}
