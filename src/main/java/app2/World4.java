package app2;

import app.curve13.World;
import app.curve15.SoundEvent;
import app.curve18.Entity6;
import app.curve5.BlockAttachedEntity;
import app.render2.Projectile;
import app.render2.Settings;
import app.sampling.BeeItem;
import app5.Canvas;
import app6.Flag;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class World4 extends Context {
	public Object flagKey;
	public boolean blocked;
	public Random rand;
	public Object level;
	public final Map<Object, Object> shapes = new HashMap<>();
	public Object playEventResult;
	public final Map<Object, Object> stacks = new HashMap<>();
	public final Map<Object, Boolean> spawns = new HashMap<>();
	public final Map<Object, Object> flags = new HashMap<>();

	public World4() {
	}

	/** The block position of this world at pos. */
	public app.text.layout.BlockPos2 offset(app.text.layout.Vector3 pos) {
		return new app.text.layout.BlockPos2(pos.getX(), pos.getY(), pos.getZ());
	}

	/** The world the blocks are read in: the one set as level, else this world itself. */
	public World4 getLevel() {
		return this.level instanceof World4 ? (World4) this.level : this;
	}

	public boolean isClient() {
		return this.isClient;
	}

	/** The chunks of this world, by chunk position. */
	public final Map<Object, app.render6.ChunkAccess> chunks = new HashMap<>();

	/** The chunk at the chunk position; null where none is loaded. */
	public app.render6.ChunkAccess getChunk(app.text.layout.Vector3 chunkPos) {
		return this.chunks.get(chunkPos);
	}

	/** The state standing at the position, as the block above it reads it; air where none was set. */
	public app.search.sorted.BlockState stateAt(app.text.layout.Vector3 vector3) {
		app.search.sorted.BlockState state = this.getBlockState(vector3);
		return state != null ? state : app.search.sorted.BlockState.AIR;
	}

	public app.search.sorted.BlockState getBlockState(app.curve15.layout.Vector3 vector3) {
		return (app.search.sorted.BlockState) this.placed.get(vector3);
	}

	public app3.VoxelShape getShape(app.curve15.layout.Vector3 vector3) {
		return (app3.VoxelShape) this.shapes.get(vector3);
	}

	public void notifyEntity(World world, byte second) {
	}

	public void breakBlock(app.text.layout.Vector3 vector3, boolean flag, Canvas canvas) {
	}

	/** The falling blocks added to the world, in order. */
	public final List<game.entity.FallingEntity> fallingEntities = new ArrayList<>();

	public void addFreshEntity(game.entity.FallingEntity entity) {
		this.fallingEntities.add(entity);
	}

	public Object playEvent(app2.cache.loader.Entity entity, int second, Object objectValue, int fourth) {
		return this.playEventResult;
	}

	public void spawnEntity(Projectile projectile) {
	}

	public Object getStack(app.text.layout.Vector3 vector3) {
		return this.stacks.get(vector3);
	}

	public boolean canSpawn(Entity6 entity6) {
		return this.spawns.getOrDefault(entity6, false);
	}

	/** The shapes the entity's box meets, as a caller put them in; none when none were put in. */
	public java.util.Collection<?> getCollisions(Entity6 entity6, Object objectValue) {
		Object found = this.collisionsByKey.get(Arrays.asList(entity6, objectValue));
		return found == null ? java.util.Collections.emptyList() : (java.util.Collection<?>) found;
	}

	public void spawnEntity(Entity6 entity6) {
	}

	public void playSound(app.cache.loader.Entity entity, Object objectValue, Object objectValue2, Object objectValue3, SoundEvent soundEvent, Settings settings, float seventh, float eighth) {
	}

	public void notifyNeighbors(app.text.layout.Vector3 vector3, Flag flag, app.text.layout.Vector3 vector32) {
	}

	public void setBlockState(app.text.layout.Vector3 vector3, Object objectValue) {
		this.placed.put(vector3, objectValue);
	}

	public void setFlag(app.text.layout.Vector3 vector3, Object objectValue) {
		this.flags.put(vector3, objectValue);
	}

	/** Whether the creature could stand in the box: no block other than air stands in any position the box covers. */
	public boolean canReach(app.curve17.Creature creature, spline.BoundingBox box) {
		for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++) {
			for (int y = (int) Math.floor(box.minY); y < Math.ceil(box.maxY); y++) {
				for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++) {
					if (!this.stateAt(new app.text.layout.Vector3(x, y, z)).isAir()) {
						return false;
					}
				}
			}
		}
		return true;
	}

	/** Sets the state read back by getBlockState (and stateAt), in the world's block store; the flags say whom to tell. */
	public boolean setState(app.text.layout.Vector3 vector3, app.search.sorted.BlockState blockState, int flags) {
		this.setBlockState(vector3, blockState, flags);
		return true;
	}
}
