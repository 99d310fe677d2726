/*
 * Keeps a list of cards, merges a repeated card into the one already held, drops expired cards on
 * each tick and draws the rest stacked upward from the bottom-right corner of the screen. Each
 * card's size, slide-in offset and opacity come from an ease-in/ease-out curve in scaleFor, and
 * each card's row height depends on the average scale of the cards below it. The annotated
 * handlers only receive events after register() puts the instance on the bus. animate separately
 * walks TableLookup values in ranges and passes each range to SplineInterpolator.
 */
package app.curve6;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.CurveRenderer2;
import app.layout.SplineRamp;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import text.FontRenderer;

import app.curve10.SplineInterpolator;

import app.render4.ShapeDrawer;

import app.aim.CurveTracker;

import app.curve15.RenderTask;

import app.curve16.FontFaces;

import app6.ColorUtil;
import app.animation.curve.GameContext;

import app.render6.CurveSampler2;
import app7.FlagAnnotation;

public class CardHand {

	public GameContext display;
	private List<SplineRamp> cards;
	private int cardLimit;
	private int spread;
	private int cardWidth;
	private int cardHeight;
	private int step;
	private int marginLeft;
	private int marginRight;
	private int padding;
	private FontRenderer icon;
	private FontRenderer iconSelected;
	
	private static String[] labels;
	
	public CardHand() {
		display = GameContext.getInstance();
		cards = new ArrayList<>();
		cardLimit = 20;
		step = 1;
		spread = 200;
		cardWidth = 340;
		cardHeight = 64;
		marginLeft = 10;
		marginRight = 10;
		padding = 10;
		icon = FontFaces.iconRegular;
		iconSelected = FontFaces.iconSolid;
	}
	
	/**
	 * A card equal to a held one refreshes that entry instead of being added: its knots value is
	 * capped at spread + 1 (201 by default), label and owner are copied over and count goes up by
	 * one.
	 */
	public void insertCard(SplineRamp card) {
		for (SplineRamp existing : cards) {
			if (existing.equals(card)) {
				existing.knots.setValue(Math.min(
					existing.knots.getMaxValue(), spread + 1));
				existing.label = card.label;
				existing.count++;
				existing.owner = card.owner;
				return;
			}
		}
		cards.add(card);
	}
	
	/**
	 * With spread 200, the ease-out phase covers current values below 280; for example current 140
	 * gives easeOutQuad(0.5, 0, 1, 1). Past that, the ease-in phase applies once current is within
	 * spread of index, and between the two phases the scale stays at 1.
	 */
	public float scaleFor(SplineRamp card) {
		float current = Math.min(card.knots.getMaxValue(), card.index);
		if (current < spread * 1.4f) {
			return QuadEasing.easeOutQuad(current / (spread * 1.4f), 0.0f, 1.0f, 1.0f);
		} else if (current > card.index - spread) {
			return QuadEasing.easeInQuad((card.index - current) / spread, 0.0f, 1.0f, 1.0f);
		} else {
			return 1.0f;
		}
	}
	
	/**
	 * Averages scaleFor over the first index cards; with index 0 this is 0f / 0, which gives NaN,
	 * but onRender multiplies that row offset by i = 0, so the first card's y is unaffected.
	 */
	public float averageScale(int index) {
		float average = 0;
		for (int i = 0; i < index; i++) {
			average += scaleFor(cards.get(i));
		}
		return average / index;
	}
	
	/**
	 * Skips all drawing when the showCards option is off. x pulls each card in from the right edge
	 * by cardWidth times scale squared, so a card slides in as it grows. With every scale at 1,
	 * row i sits at screenHeight - 64 - 10 - 74 * i, because marginLeft is used here as the bottom
	 * offset.
	 */
	@FlagAnnotation
	private void onRender(CurveTracker e) {
		if (!GameContext.getInstance().options.showCards) {
			return;
		}
		step = Math.max(Math.round(6 - GameContext.getScale() / 10), 1);
		for (int i = 0; i < cards.size(); i++) {
			SplineRamp card = cards.get(i);
			float scale = scaleFor(card);
			int x = GameContext.getInstance().screen.getScaledWidth() - marginRight - (int) ((cardWidth * scale) * scale);
			int y = display.screen.getScaledHeight() - cardHeight - marginLeft - i * (int) ((cardHeight * averageScale(i)) + padding * averageScale(i));
			float opacity = Math.min(1.0f, scale);
			// Opacity is scale capped at 1, so a card fades together with its slide.
			int topColor = new Color(0.14f, 0.14f, 0.14f, 0.93f * opacity).getRGB();
			int gradientColor = new Color(0.0f, 0.0f, 0.0f, Math.min(scale * 0.075f, 1.0f)).getRGB();
			int textColor = new Color(1.0f, 1.0f, 1.0f, opacity).getRGB();
			ShapeDrawer.drawFrame(x, y, cardWidth, cardHeight, 10.0f, opacity);
			ShapeDrawer.fillQuad(x, y, x + cardWidth, y + cardHeight, topColor);
			ShapeDrawer.fillQuad(x, y, x + cardWidth, y + 1, gradientColor);
			ShapeDrawer.fillQuad(x, y + cardHeight - 1, x + cardWidth, y + cardHeight, gradientColor);
			ShapeDrawer.fillQuad(x, y + 1, x + 1, y + cardHeight - 1, gradientColor);
			ShapeDrawer.fillQuad(x + cardWidth - 1, y + 1, x + cardWidth, y + cardHeight - 1, gradientColor);
			ShapeDrawer.drawRect(x, y, x + cardWidth - padding, y + cardHeight);
			ShapeDrawer.drawText(iconSelected, x + cardHeight + padding - 2, y + padding, card.name, textColor);
			ShapeDrawer.drawText(icon, x + cardHeight + padding - 2, y + padding + iconSelected.getStringWidth(card.name), card.label, textColor);
			ShapeDrawer.popClip();
			ShapeDrawer.drawTexture(x + padding / 2, y + padding / 2, cardHeight - padding, cardHeight - padding, card.owner);
		}
	}
	
	/**
	 * Removes entries through the iterator so the list can shrink while it is being walked.
	 */
	@FlagAnnotation
	private void onTick(CurveRenderer2 e) {
		Iterator<SplineRamp> cardIterator = cards.iterator();
		while (cardIterator.hasNext()) {
			SplineRamp card = cardIterator.next();
			if (card.knots.getMaxValue() > card.index) {
				cardIterator.remove();
			}
		}
	}
	
	@FlagAnnotation
	private void onInput(CurveSampler2 e) {
		if (display.handle != null) {
			return;
		}
	}
	
	/**
	 * Uses the same x and y placement as onRender and moves three start and end colors toward
	 * points spaced cardWidth / 3 apart (0, 113 and 226 for width 340) along the top and bottom
	 * edges.
	 */
	private void layoutCards() {
		for (int i = 0; i < cards.size(); i++) {
			SplineRamp card = cards.get(i);
			float scale = scaleFor(card);
			int x = GameContext.getInstance().screen.getScaledWidth() - marginRight - (int) ((cardWidth * scale) * scale);
			int y = display.screen.getScaledHeight() - cardHeight - marginLeft - i * (int) ((cardHeight * averageScale(i)) + padding * averageScale(i));
			for (int j = 0; j < 3; j++) {
				card.startColors[j] = ShapeDrawer.approach(x + cardWidth / 3 * j, y, card.startColors[j]);
				card.endColors[j] = ShapeDrawer.approach(x + cardWidth / 3 * j, y + cardHeight, card.endColors[j]);
			}
		}
	}
	
	public void register() {
		ColorUtil.get().getBus().register(this);
	}
	
	// Steps through the lookup table from its first entry and hands each matched range to the interpolator.
	public void animate(RenderTask task, CurveFitter2 fitter) {
		// With a zero scale, the interpolator is created instead and nothing is stepped.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getBufferLimit();
		double target = TableLookup.values[0];
		m.a();
		while (true) {
			double next = 0.0;
			int index;
			double value;
			int end;
			// When the mode is not ap.a, index advances from start while the following table entry
			// stays below target, so end is the last entry of that run.
			if (SplineInterpolator.a != ap.a) {
				next = target - SplineInterpolator.scale * 0.001;
				index = start;
				while (index < count - 1 && TableLookup.values[index + 1] < target) {
					index++;
				}
				value = target;
				end = index;
			} else {
				// In ap.a mode the range holds at least one entry; with a width of 4 from start 0,
				// end is 3 and next reads values[3] when that index is inside count.
				index = Math.max(d.a(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				if (index < count) {
					next = TableLookup.values[index];
				}
			}
			boolean below = false;
			if (end < count) {
				// ao.a keeps value, ao.c replaces it with next, and any other setting takes the
				// midpoint, so value 2 and next 4 give 3.
				if (SplineInterpolator.i != ao.a) {
					if (SplineInterpolator.i == ao.c) {
						value = next;
					} else {
						value = 0.5 * (next + value);
					}
				}
				below = SplineInterpolator.a == ap.b && TableLookup.values[start] < target;
				if (SplineInterpolator.a == ap.a || below) {
					SplineInterpolator.fillRange(task, value, start, end);
				} else {
					SplineInterpolator.fillAll(RenderTask.getDefault(), value, 0.0);
				}
			}
			// start only advances past a range that was actually filled, else by one entry; after the last entry, the
			// check below returns.
			start = SplineInterpolator.a == ap.a || below ? end + 1 : start + 1;
			if (start > count - 1) {
				return;
			}
		}
	}
}
