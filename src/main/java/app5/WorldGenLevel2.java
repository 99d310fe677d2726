package app5;

import app.curve6.Axis;
import app.curve6.BlockType;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class WorldGenLevel2 {
	public final Map<Object, Integer> heights = new HashMap<>();
	public int heightAtResult;

	public WorldGenLevel2() {
	}

	public int getHeight(BlockType blockType, int second, int third) {
		return this.heights.getOrDefault(Arrays.asList(blockType, second, third), 0);
	}

	public int heightAt(Axis axis, int second, int third) {
		return this.heightAtResult;
	}
}
