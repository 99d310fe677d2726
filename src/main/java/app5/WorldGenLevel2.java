package app5;

import app.cache.loader.Entity;
import app.curve6.Axis;
import app.curve6.BlockType;
import app.text.layout.Vector3;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import render.Align3;
import scene.partition.SoundEvent;

public class WorldGenLevel2 extends app.World4 {
	public final Map<Object, Integer> heights = new HashMap<>();
	public int heightAtResult;
	public Object drawImageResult;

	public WorldGenLevel2() {
	}

	public int getHeight(BlockType blockType, int second, int third) {
		return this.heights.getOrDefault(Arrays.asList(blockType, second, third), 0);
	}

	public int heightAt(Axis axis, int second, int third) {
		return this.heightAtResult;
	}

	public Object drawImage(Entity entity, Vector3 vector3, SoundEvent soundEvent, Align3 align3, float fifth, float sixth) {
		return this.drawImageResult;
	}
}
