/*
 * Pushable exposes a push priority and two static helpers that work together. tryPushEntity deals
 * randomized attack damage from one entity to another and, only on a successful hit by a non-baby
 * pusher, calls applyRandomPush, which shoves the target away horizontally with slight random
 * turning and a random upward part.
 */
package app.curve17;

import app.search.sorted.BlockState;

import app.search.AttributeKeys;

import app.animation.curve.Entity;

import app.render5.Vec3;

/**
 * 可推动接口
 */
public interface Pushable {

    /**
     * 获取推动优先级
     *
     * @return 推动优先级
     */
    int getPushPriority();

    /**
     * 尝试推动实体
     *
     * <p>pushable 对 entity 造成攻击伤害；成功后施加伤害效果，非幼年时再击退 entity</p>
     *
     * @param pushable 推动方
     * @param entity   被推动方
     * @return 是否成功造成伤害
     */
    static boolean tryPushEntity(Entity pushable, Entity entity) {
        float pushSpeedMin = (float) pushable.getAttributeValue(AttributeKeys.ATTACK_DAMAGE);
        float pushSpeed;
        // nextInt needs a positive bound, so damage truncating to zero, such as 0.5, is dealt flat
        // instead of randomized.
        if (pushable.isBaby() || (int) pushSpeedMin <= 0) {
            pushSpeed = pushSpeedMin;
        } else {
            // 伤害在 [值/2, 值/2 + 值) 之间随机
            pushSpeed = pushSpeedMin / 2.0F + pushable.level.random.nextInt((int) pushSpeedMin);
        }
        // For 6 damage, the amount is 3 plus 0 to 5, giving 3 to 8.
        boolean result = entity.hurt(BlockState.mobAttack(pushable), pushSpeed);
        if (result) {
            pushable.applyDamageEffects(pushable, entity);
            if (!pushable.isBaby()) {
                applyRandomPush(pushable, entity);
            }
        }
        return result;
    }

    /**
     * 应用随机推动
     *
     * @param pushable 推动方
     * @param entity   被推动方
     */
    static void applyRandomPush(Entity pushable, Entity entity) {
        // 推动方的击退值减去被推动方的击退抗性
        double pushStrength = pushable.getAttributeValue(AttributeKeys.ATTACK_KNOCKBACK)
                - entity.getAttributeValue(AttributeKeys.KNOCKBACK_RESISTANCE);
        // Only a positive net strength pushes, so enough resistance cancels knockback entirely.
        if (!(pushStrength <= 0.0)) {
            double deltaX = entity.getX() - pushable.getX();
            double deltaZ = entity.getZ() - pushable.getZ();
            // 水平方向随机偏转 -10 到 10 度
            float angle = pushable.level.random.nextInt(21) - 10;
            // The factor spans 0.2 to 0.7, so strength 2 gives 0.4 to 1.4.
            double magnitude = pushStrength * (pushable.level.random.nextFloat() * 0.5F + 0.2F);
            Vec3 direction = new Vec3(deltaX, 0.0, deltaZ).normalize().scale(magnitude).yRot(angle);
            double verticalStrength = pushStrength * pushable.level.random.nextFloat() * 0.5;
            entity.push(direction.x, verticalStrength, direction.z);
            entity.hurtMarked = true;
        }
    }
}
