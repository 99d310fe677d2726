package app.curve23;

import java.util.Random;

import app6.Cursor;

public class Distances {

	/**
	 * The level the offer in the slot asks for, from the count of power sources around the table
	 * (at most 15): the first slot asks a third, the second two thirds plus one, the last the
	 * whole roll and at least twice the count. An item that takes no enchantment asks 0.
	 */
	public static int computeDistance(Random random, int slot, int count, Cursor stack) {
		if (stack.isEmpty()) {
			return 0;
		}
		count = Math.min(count, 15);
		int level = random.nextInt(8) + 1 + (count >> 1) + random.nextInt(count + 1);
		if (slot == 0) {
			return Math.max(level / 3, 1);
		}
		return slot == 1 ? level * 2 / 3 + 1 : Math.max(level, count * 2);
	}

	/**
	 * The enchantments offered for the level: the level is spread by up to 15% either way, then
	 * one enchantment whose cost range holds it is picked, at its highest fitting level, and
	 * more while a roll under the halving level succeeds. Treasure ones only when allowed.
	 */
	public static java.util.List<app.curve7.SegmentSearcher> selectOffers(Random random, Cursor stack, int level, boolean treasure) {
		java.util.List<app.curve7.SegmentSearcher> offers = new java.util.ArrayList<>();
		float spread = (random.nextFloat() + random.nextFloat() - 1.0F) * 0.15F;
		level = Math.max(1, Math.round(level + level * spread));
		java.util.List<app.curve7.SegmentSearcher> available = new java.util.ArrayList<>();
		for (app2.Enchantment enchantment : app2.Enchantment.ALL) {
			if (enchantment.isTreasure() && !treasure) {
				continue;
			}
			for (int l = enchantment.getMaxLevel(); l >= enchantment.getMinLevel(); --l) {
				if (level >= enchantment.getMinCost(l) && level <= enchantment.getMaxCost(l)) {
					available.add(new app.curve7.SegmentSearcher(enchantment, l));
					break;
				}
			}
		}
		if (!available.isEmpty()) {
			offers.add(available.remove(random.nextInt(available.size())));
			while (!available.isEmpty() && random.nextInt(50) <= level) {
				offers.add(available.remove(random.nextInt(available.size())));
				level /= 2;
			}
		}
		return offers;
	}

	/**
	 * Raises the count of the given cursor by a random step from 1 to levels and returns it;
	 * with wide set the step may go up to twice levels.
	 */
	public static Cursor sample(Random random, Cursor source, int levels, boolean wide) {
		int bound = Math.max(1, wide ? levels * 2 : levels);
		source.amount += 1 + random.nextInt(bound);
		return source;
	}

	/** sample, by the name the boid's sprites read it by. */
	public static Cursor distance(Random random, Cursor source, int levels, boolean wide) {
		return sample(random, source, levels, wide);
	}

	/** The level the enchantment has on the stack, 0 when it has none; the enchantment given as its kind. */
	public static int compare(render.Direction6 enchantment, Cursor stack) {
		Object level = stack.sections.get(enchantment);
		return level instanceof Integer ? (Integer) level : 0;
	}

	/**
	 * A slot of the entity, picked at random with the entity's random, whose item carries the
	 * enchantment, paired with that item; null when no worn item has it.
	 */
	public static java.util.Map.Entry<app.animation.curve.Axis, Cursor> findEntry(app2.Enchantment enchantment, entity.model.parts.Entity entity) {
		java.util.List<java.util.Map.Entry<app.animation.curve.Axis, Cursor>> found = new java.util.ArrayList<>();
		for (java.util.Map.Entry<app.animation.curve.Axis, Cursor> entry : entity.getEquipment().entrySet()) {
			if (entry.getValue() != null && indexOf(enchantment, entry.getValue()) > 0) {
				found.add(entry);
			}
		}
		return found.isEmpty() ? null : found.get(entity.getRandom().nextInt(found.size()));
	}

	/** The highest level the enchantment has on any stack the entity wears, 0 when none has it. */
	public static int getDistance(app2.Enchantment enchantment, app.animation.curve.Entity entity) {
		int best = 0;
		for (item.ItemStack stack : entity.equipment.values()) {
			if (stack != null) {
				best = Math.max(best, stack.getEnchantmentLevel(enchantment));
			}
		}
		return best;
	}

	/** Whether the stack may be taken out of where it lies: it is not locked there. */
	public static boolean isAccessible(Cursor stack) {
		return !stack.isLocked();
	}

	/** The level the enchantment has on the stack, 0 when it has none. */
	public static int indexOf(app2.Enchantment enchantment, Cursor stack) {
		Object level = stack.sections.get(enchantment);
		return level instanceof Integer ? (Integer) level : 0;
	}

	/** Whether the stack may not be taken out of its place: it is locked there (not isAccessible). */
	public static boolean isUsable(Cursor stack) {
		return !isAccessible(stack);
	}
}
