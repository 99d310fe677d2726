package app5;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class AudioPlayer {
	public float[] points;
	public int flag;
	public int style;
	public Object quadResult;
	public float lineWidth;
	public boolean enabled;
	public float volume;
	public int position;
	public int preset;
	public int gain;
	public final Map<Object, Boolean> optionsByKey = new HashMap<>();
	public int depth;
	public int state;

	public AudioPlayer() {
	}

	public void prepare() {
	}

	public float[] getPoints() {
		return this.points;
	}

	public void setFlag(int value) {
		this.flag = value;
	}

	public void setStyle(int value) {
		this.style = value;
	}

	public void beginSegment(int value) {
	}

	public void vertex(float value, float second, float third) {
	}

	public void endSegment() {
	}

	public void lineTo(float value, float second) {
	}

	public void moveTo(float value, float second) {
	}

	public void addPoint(float value, float second) {
	}

	public Object quad(float value, float second, float third, float fourth) {
		return this.quadResult;
	}

	public void finish() {
	}

	public void disable(int value) {
	}

	public void enable(int value) {
	}

	public void setLineWidth(float value) {
		this.lineWidth = value;
	}

	public void start(int value) {
	}

	public void point(float value, float second) {
	}

	public void region(float value, float second, float third, float fourth) {
	}

	public void setEnabled(boolean flag) {
		this.enabled = flag;
	}

	public void setVolume(float value) {
		this.volume = value;
	}

	public void setPosition(int value) {
		this.position = value;
	}

	public void setPreset(int value) {
		this.preset = value;
	}

	public void setGain(int value) {
		this.gain = value;
	}

	public void setOptions(boolean flag, boolean flag1, boolean flag2, boolean flag3) {
		this.optionsByKey.put(Arrays.asList(flag, flag1, flag2), flag3);
	}

	public void setDepth(int value) {
		this.depth = value;
	}

	public void setState(int value) {
		this.state = value;
	}

	public void flush() {
	}
}
