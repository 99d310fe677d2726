package app.curve20;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app2.Screen;
import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal slider on a screen: a track of one pixel column per step starting at (trackX,
 * trackY), the pointer position last seen over it, and the observers told when its value changes.
 */
public abstract class Slider {
    /** The columns of the track, one per step. */
    public static final int TRACK_WIDTH = 100;
    public static final int TRACK_HEIGHT = 10;

    protected final Screen screen;
    protected final String label;
    protected final int id;
    protected final int left;
    protected final int trackX;
    protected final int trackY;
    protected final int steps = TRACK_WIDTH;
    protected final int trackHeight = TRACK_HEIGHT;
    protected boolean dragging;
    private int pointerX;
    private final List<Runnable> observers = new ArrayList<>();

    public Slider(Screen screen, String label, int id, int left, int trackX, int trackY, boolean dragging) {
        this.screen = screen;
        this.label = label;
        this.id = id;
        this.left = left;
        this.trackX = trackX;
        this.trackY = trackY;
        this.dragging = dragging;
        this.pointerX = left;
    }

    public int getId() {
        return this.id;
    }

    public String getLabel() {
        return this.label;
    }

    /** Where the slider's span starts. */
    public int getLeft() {
        return this.left;
    }

    /** Where the pointer was last seen over the slider. */
    public int getRight() {
        return this.pointerX;
    }

    public int getX() {
        return this.trackX;
    }

    public int getY() {
        return this.trackY;
    }

    public int getTrackWidth() {
        return this.steps;
    }

    public int getHeight() {
        return this.trackHeight;
    }

    public void addObserver(Runnable observer) {
        this.observers.add(observer);
    }

    protected void notifyObservers() {
        for (Runnable observer : this.observers) {
            observer.run();
        }
    }

    public void onPointerMove(int pointerId, int x) {
        this.pointerX = x;
    }

    /** The base track draws nothing of its own; subclasses paint it. */
    public void drawTrack(float t) {
    }

    /** A press is taken when it falls on the track. */
    public boolean onPointerDown(int id, int x, int button) {
        this.pointerX = x;
        this.dragging = x >= this.trackX && x < this.trackX + this.steps;
        return this.dragging;
    }

    public void onPointerUp(int pointerId, int x, int button) {
        this.dragging = false;
    }

    public abstract void animate(RenderTask task, CurveFitter2 fitter);
}
