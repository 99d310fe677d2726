package app.curve9;

import java.util.UUID;

import javax.annotation.Nullable;

import sampling.Interactable2;
import app.search.Attributes;
import app.search2.Ownable;
import app.search.sorted.MobEntity;

import app5.Inventory;
import app.search5.Config;

import app6.BreedableAnimal;
import app6.Cursor;
import app.animation.curve.Entity;
import app.curve20.UuidUtil;
import app.curve20.Sentient;
import app.render6.MathUtil;
import app.curve14.Defaults;

public abstract class Context30 extends BreedableAnimal implements Ownable, Sentient, Interactable2
{
  public Inventory children;
  private float alpha;
  private float minJumpStrength;
  private float maxHealth;
  private float glowStrength;
  private float minMovementSpeed;
  private float maxMovementSpeed;

  /**
   * Keys written here must match the ones readAdditionalSaveData reads back. Slot 0 of children is
   * stored under "SaddleItem" only when it is not empty.
   */
  @Override
  public void addAdditionalSaveData(Config tag)
  {
    super.addAdditionalSaveData(tag);
    tag.putBoolean("EatingHaystack", shouldFade());
    tag.putBoolean("Bred", isReady());
    tag.putInt("Temper", getLevel());
    tag.putBoolean("Tame", isTamed());
    if (getOwnerUuid() != null) tag.putUuid("Owner", getOwnerUuid());
    if (!children.getEntry(0).isEmpty()) tag.put("SaddleItem", children.getEntry(0).save(new Config()));
  }

  @Override
  public void readAdditionalSaveData(Config tag)
  {
    super.readAdditionalSaveData(tag);
    setEatingHaystack(tag.getBoolean("EatingHaystack"));
    setReady(tag.getBoolean("Bred"));
    setLevel(tag.getInt("Temper"));
    applyMute(tag.getBoolean("Tame"));
    UUID uuid;
    label4879:
    {
      // When "Owner" is absent, the UUID is derived from the namespace UUID and the string read
      // under the same key.
      if (tag.contains("Owner"))
      {
        uuid = tag.getUuid("Owner");
        break label4879;
      }
      // owner stored as a string: convert it to a UUID
      String s = tag.getString("Owner");
      uuid = UuidUtil.generateUuid(getNamespaceUuid(), s);
    }
    if (uuid != null)
    {
      setOwnerUuid(uuid);
    }
    // Only a compound value (tag type 10) is read as the saddle, and it is put into slot 0 only
    // when its count equals Defaults.REQUIRED_COUNT.
    if (tag.contains("SaddleItem", 10))
    {
      Cursor saddle = Cursor.of(tag.getCompound("SaddleItem"));
      if (saddle.getCount() == Defaults.REQUIRED_COUNT) children.put(0, saddle);
    }
    // This runs last, after every saved field has been restored.
    refreshState2();
  }

  @Override
  public boolean isSameKind(BreedableAnimal other)
  {
    // This always returns false, whatever the other animal is.
    return false;
  }

  public boolean canBeRidden()
  {
    // Every condition must hold; any single failure returns false.
    if (isBusy()
    || isStunned()
    || !isTamed()
    || isInWater()
    || !(getFoodLevel() >= getMinFoodLevel())
    || !isNotInLove())
    {
      return false;
    }
    return true;
  }

  @Override
  @Nullable
  public MobEntity createChild(MobEntity serverWorld)
  {
    // This always returns null, so this class never produces a child here.
    return null;
  }

  /**
   * Each child attribute is the sum of both parents' values plus a random term, divided by 3; for
   * example, 20 + 24 + a random 10 gives 54 / 3 = 18.
   */
  public void setOffspringAttributes(MobEntity other, Context30 offspring)
  {
    double f = getAttributeValue(Attributes.ATTRIBUTE_1) + other.getAttributeValue(Attributes.ATTRIBUTE_1) + getRandomOffset();
    offspring.getAttribute(Attributes.ATTRIBUTE_1).setBaseValue(f / 3.0D);
    double f1 = getAttributeValue(Attributes.ATTRIBUTE_2) + other.getAttributeValue(Attributes.ATTRIBUTE_2) + getRandomSpeed();
    offspring.getAttribute(Attributes.ATTRIBUTE_2).setBaseValue(f1 / 3.0D);
    double f2 = getAttributeValue(Attributes.ATTRIBUTE_3) + other.getAttributeValue(Attributes.ATTRIBUTE_3) + getRandomVelocity();
    offspring.getAttribute(Attributes.ATTRIBUTE_3).setBaseValue(f2 / 3.0D);
  }

  @Override
  public boolean isSaddled()
  {
    return getRidingEntity() instanceof Entity;
  }

  public float clampJumpStrength(float value)
  {
    return MathUtil.clamp(value, minJumpStrength, alpha);
  }

	public float clampMaxHealth(float value)
	{
    return MathUtil.clamp(value, glowStrength, maxHealth);
	}

	public float clampMovementSpeed(float value)
	{
    return MathUtil.clamp(value, minMovementSpeed, maxMovementSpeed);
	}
}
