/*
 * Keeps per-tick timers and eased animation values for a breedable, rideable animal, and handles
 * its interaction, taming and rider-steered movement. Each tick, tick runs a fixed chain of steps.
 * The idle, hide, phase and delay counters each count up by one once started and reset to zero
 * past their limits. Then alpha, maxHealth and maxMovementSpeed are eased, each after its old
 * value is copied into a companion field. interactWithTarget starts the hide timer and master mode
 * through adjustMode, and tick later ends the hide state. moveEntity consumes the public jumpPower
 * on a grounded jump.
 */
package app2.curve9;

import app.Feed;
import app.search2.RemainderVisitor;

import app6.BreedableAnimal;
import app.curve20.Cursor2;
import app.search.Attributes;
import app2.curve9.loader.Entity;
import app.curve11.CodecWrapper;
import app.curve13.EntityHelpers;
import app.curve15.SoundEvent;
import app.curve18.Action;
import app6.animation.curve.PageItem;
import app.render5.Vec3;
import app.render6.MathUtil;
import app.curve21.Callback;

/**
 * Besides FLAG_PAUSED, this class writes state bit 0x10 through setState and bit 0x20 through
 * setStateFlags.
 */
public abstract class Context30 extends BreedableAnimal implements RemainderVisitor, Cursor2, Feed{

	private static final int FLAG_PAUSED = 64;

	/**
	 * Zero means the idle timer is stopped; resetIdleTicks starts it at 1, and tick clears
	 * FLAG_PAUSED once it passes 30.
	 */
	private int idleTicks2;

	/**
	 * Set to 1 by adjustMode; tick only counts it on ticks where isAttacking() or isBlocked()
	 * holds.
	 */
	private int hideTicks;

	public int phase;

	/**
	 * Counted by tick up to a limit of 0xc^0x120, which is 300, then reset to 0.
	 */
	public int delayTicks;

	/**
	 * Set to false by tick on ticks where isPaused() is false.
	 */
	private boolean locked;

	/**
	 * alpha stays within 0 to 1 through the clamps in tick; minJumpStrength keeps the value alpha
	 * had before the current tick's update.
	 */
	private float alpha;
	private float minJumpStrength;
	/**
	 * glowStrength keeps maxHealth as it was before the current tick's update.
	 */
	private float maxHealth;
	private float glowStrength;
	/**
	 * minMovementSpeed keeps maxMovementSpeed as it was before the current tick's update.
	 */
	private float maxMovementSpeed;
	private float minMovementSpeed;

	// Advances the tick counters and eases the animation values towards their targets.
	@Override
	public void tick() {
		// count evaluates to 0x46213808, and every mask applied on the path it takes leaves it
		// unchanged. So the branches taken depend only on isAttacking, isBlocked, shouldFade,
		// isPaused and checkFlag.
		int count=0x46633b28;
		count=count&0x77adfc4a;
		super.tick();
		// The step adds 0x1011&0x187, which is 1. On reaching 31 the counter resets to 0 and
		// FLAG_PAUSED is cleared, because the second argument evaluates to false.
		if(idleTicks2 > 0) {
			idleTicks2+=0x1011&0x187;
			if(idleTicks2 > 30) {
				idleTicks2=~0x4d16&0x4c16;
				setState(FLAG_PAUSED, (~0x2a16&0x2a12) != 0);
			}
		}

		// With the starting count, the first selection yields code 0 when isAttacking() or
		// isBlocked() holds, else code 1. The inner switch then runs codes 1 to 7, and possibly
		// the default step, before returning.
		dispatch:
		while(true) {
			int code;

			if( (count&0x800) == 0) {
				count&=0xe2842e24;
				code = 8;
			} else if( (count&0x1000) == 0) {
				count&=0x66e23a3d;
				code = 7;
			} else if( (count&0x40000000) != 0) {
				if( (count&0x1000) != 0) {
					if( (count&0x80000) != 0) {
						count&=0x2497602e;
						code = 4;
					} else if( (count&0x40000000) != 0) {
						if( (count&0x7fffffff) == 0) {
							count&=0x439c0f47;
							code = 2;
						} else if( (count&0x200000) == 0) {
							count&=0xddc4a301;
							code = 1;
						} else if( (count&0x1000) == 0) {
							count&=0xacf02c60;
							code = 0;
						} else {
							count&=0xdbb47a9a;
							if(isAttacking() || isBlocked()) code = 0;
							else code = 1;
						}
					} else code = 3;
				} else code = 5;
			} else code = 6;

			while(true) {
				switch(code) {
					// Reached as code 8 from code 7 when checkFlag(FLAG_PAUSED) is false.
					// maxMovementSpeed drops by 70% of itself plus 0.05, floored at 0, so 1.0
					// becomes 0.25, and the break ends the method.
					default:
						if( (count&0x2000) != 0) {
							if( (count&0x7fffffff) == 0) {
								count&=0xc5df674b;
								code = 6;
								continue;
							}
							if( (count&0x1000) == 0) {
								count&=0xb9c23c40;
								code = 5;
								continue;
							}
							if( (count&0x40000000) != 0) {
								if( (count&0x1000) == 0) {
									count&=0x33d8de9d;
									code = 3;
									continue;
								}
								if( (count&0x1000) != 0) {
									if( (count&0x2000) != 0) {
										if( (count&0x100000) != 0) {
											count&=0xa655f71e;
											code = 0;
											continue;
										}
										if( (count&0x800000) != 0) {
											count&=0x55b9ead0;
											continue dispatch;
										}
										count&=0xd3aefdbb;
										maxMovementSpeed+=(0.0f-maxMovementSpeed)*0.7f-0.05f;
										if(maxMovementSpeed < 0.0f){
											maxMovementSpeed=0.0f;
										}
										break;
									}
									code = 1;
									continue;
								}
								code = 2;
								continue;
							}
							code = 4;
							continue;
						}
						code = 7;
						continue;
					// Hide-timer step, reached only on the attacking-or-blocked path before it
					// joins code 1 with the same count.
					case 0:
						if( (count&0x1) != 0) {
							count&=0x71afeb99;
							code = 8;
							continue;
						}
						if( (count&0x2000) != 0) {
							if( (count&0x800000) != 0) {
								count&=0x3603625a;
								code = 6;
								continue;
							}
							if( (count&0x800) == 0) {
								count&=0x62e19fe5;
								code = 5;
								continue;
							}
							if( (count&0x80000) != 0) {
								count&=0x4743fe05;
								code = 4;
								continue;
							}
							if( (count&0x2000) == 0) {
								count&=0x3566df1f;
								code = 3;
								continue;
							}
							if( (count&0x80) != 0) {
								count&=0xe315db64;
								code = 2;
								continue;
							}
							if( (count&0x7fffffff) != 0) {
								if( (count&0x80) != 0) {
									count&=0xa5dbd77e;
									continue dispatch;
								}
								count&=0x4220fecd;
								// Adds 1 (0x8c8^0x8c9). Past 20 it resets to 0 and calls
								// setHiding(false); for example, a timer started at 1 ends after
								// 20 such ticks.
								if(hideTicks > 0) {
									hideTicks+=0x8c8^0x8c9;
									if(hideTicks > 20) {
										hideTicks=0x6115&~0x6115;
										setHiding((0x493c&~0x493d) != 0);
									}
								}
								code = 1;
								continue;
							}
							code = 1;
							continue;
						}
						code = 7;
						continue;
					case 1:
						if( (count&0x2000) == 0) {
							count&=0x34c75b83;
							code = 8;
							continue;
						}
						if( (count&0x800000) == 0) {
							if( (count&0x10000000) == 0) {
								if( (count&0x80000) != 0) {
									count&=0x7d39378c;
									code = 5;
									continue;
								}
								if( (count&0x10000000) != 0) {
									count&=0x5924e791;
									code = 4;
									continue;
								}
								if( (count&0x10000000) != 0) {
									count&=0x8d7919b2;
									code = 3;
									continue;
								}
								if( (count&0x80000) != 0) {
									count&=0x60fc925b;
									code = 2;
									continue;
								}
								if( (count&0x40000000) == 0) {
									count&=0x221344cb;
									code = 0;
									continue;
								}
								if( (count&0x2000000) != 0) {
									count&=0xcff3bbcb;
									// Adds 0x48^0x49, which is 1. When phase reaches 9 it wraps to
									// 0, so a started phase runs 1 through 8.
									if(phase > 0) {
										phase+=0x48^0x49;
										if(phase > 8) {
											phase=0x5962&~0x5d62;
										}
									}
									code = 2;
									continue;
								}
								continue dispatch;
							}
							code = 6;
							continue;
						}
						code = 7;
						continue;
					case 2:
						if( (count&0x40) == 0) {
							if( (count&0x100000) != 0) {
								count&=0x69aefe8a;
								code = 7;
								continue;
							}
							if( (count&0x800000) != 0) {
								count&=0x1fe02113;
								code = 6;
								continue;
							}
							if( (count&0x40000000) != 0) {
								if( (count&0x40) != 0) {
									count&=0x21625a48;
									code = 4;
									continue;
								}
								if( (count&0x100000) != 0) {
									count&=0x72a818f9;
									code = 3;
									continue;
								}
								if( (count&0x40) == 0) {
									if( (count&0x1) == 0) {
										if( (count&0x8) == 0) {
											count&=0x6c90e804;
											continue dispatch;
										}
										count&=0x5f7f7ea9;
										// Adds 0x4c39&0x3003, which is 1. On reaching 301 it
										// resets to 0.
										if(delayTicks > 0) {
											delayTicks+=0x4c39&0x3003;
											if(delayTicks > (0xc ^ 0x120)) {
												delayTicks=0x176&~0x5b76;
											}
										}
										code = 3;
										continue;
									}
									code = 0;
									continue;
								}
								code = 1;
								continue;
							}
							code = 5;
							continue;
						}
						code = 8;
						continue;
					// Alpha step: when shouldFade() holds, alpha rises and control jumps to code
					// 5, skipping the falling step in code 4.
					case 3:
						if( (count&0x800000) != 0) {
							count&=0x381a297d;
							code = 8;
							continue;
						}
						if( (count&0x100000) != 0) {
							count&=0xd1466ff5;
							code = 7;
							continue;
						}
						if( (count&0x40) == 0) {
							if( (count&0x2000000) == 0) {
								count&=0xa2844c57;
								code = 5;
								continue;
							}
							if( (count&0x800000) == 0) {
								if( (count&0x7fffffff) != 0) {
									if( (count&0x10000000) != 0) {
										count&=0xba333200;
										code = 1;
										continue;
									}
									if( (count&0x8) == 0) {
										count&=0x941fe8cc;
										code = 0;
										continue;
									}
									if( (count&0x40) != 0) {
										count&=0x23af2b80;
										continue dispatch;
									}
									count&=0x5e2fbb3f;
									minJumpStrength=alpha;
									if(!shouldFade()) {
										code = 4;
										continue;
									}
									// Alpha closes 40% of the gap to 1 plus 0.05, capped at 1; for
									// example, 0.5 becomes 0.5 + 0.2 + 0.05 = 0.75.
									alpha+=(1.0f-alpha)*0.4f+0.05f;
									if(alpha > 1.0f){
										alpha=1.0f;
									}
									code = 5;
									continue;
								}
								code = 2;
								continue;
							}
							code = 4;
							continue;
						}
						code = 6;
						continue;
					// Reached when shouldFade() is false.
					case 4:
						if( (count&0x1) == 0) {
							if( (count&0x200000) != 0) {
								if( (count&0x800000) == 0) {
									if( (count&0x2000000) != 0) {
										if( (count&0x80) == 0) {
											if( (count&0x10000000) == 0) {
												if( (count&0x800) == 0) {
													count&=0x85e94152;
													code = 1;
													continue;
												}
												if( (count&0x80) != 0) {
													count&=0xd57f8a83;
													code = 0;
													continue;
												}
												if( (count&0x2000000) != 0) {
													count&=0x4e31fd8d;
													// Alpha loses 40% of itself plus 0.05, floored at 0;
													// for example, 0.5 becomes 0.25.
													alpha+=(0.0f-alpha)*0.4f-0.05f;
													if(alpha < 0.0f){
														alpha=0.0f;
													}
													code = 5;
													continue;
												}
												continue dispatch;
											}
											code = 2;
											continue;
										}
										code = 3;
										continue;
									}
									code = 5;
									continue;
								}
								code = 6;
								continue;
							}
							code = 7;
							continue;
						}
						code = 8;
						continue;
					// maxHealth step: glowStrength is saved first. isPaused() then chooses between
					// rising here and decaying in code 6.
					case 5:
						if( (count&0x100000) != 0) {
							count&=0x11fc9d0f;
							code = 8;
							continue;
						}
						if( (count&0x1000) != 0) {
							if( (count&0x100000) != 0) {
								count&=0x9a616eaa;
								code = 6;
								continue;
							}
							if( (count&0x10000000) != 0) {
								count&=0x6a18b728;
								code = 4;
								continue;
							}
							if( (count&0x80) != 0) {
								count&=0x4803eebb;
								code = 3;
								continue;
							}
							if( (count&0x1000) != 0) {
								if( (count&0x100000) == 0) {
									if( (count&0x7fffffff) != 0) {
										if( (count&0x80000) == 0) {
											count&=0xc7e97d79;
											glowStrength=maxHealth;
											if(!isPaused()) {
												code = 6;
												continue;
											}
											// While paused, alpha and minJumpStrength are zeroed
											// and maxHealth rises like alpha did (0.5 to 0.75).
											// Jumping to code 7 skips code 6, so locked is left as
											// it was.
											alpha=0.0f;
											minJumpStrength=alpha;
											maxHealth+=(1.0f-maxHealth)*0.4f+0.05f;
											if(maxHealth > 1.0f){
												maxHealth=1.0f;
											}
											code = 7;
											continue;
										}
										continue dispatch;
									}
									code = 0;
									continue;
								}
								code = 1;
								continue;
							}
							code = 2;
							continue;
						}
						code = 7;
						continue;
					case 6:
						if( (count&0x800) != 0) {
							if( (count&0x2000) != 0) {
								if( (count&0x800000) != 0) {
									count&=0xa7c99caa;
									code = 5;
									continue;
								}
								if( (count&0x200000) == 0) {
									count&=0x8b0883b7;
									code = 4;
									continue;
								}
								if( (count&0x1) == 0) {
									if( (count&0x8) == 0) {
										count&=0xd2671381;
										code = 2;
										continue;
									}
									if( (count&0x80) != 0) {
										count&=0x808da9d5;
										code = 1;
										continue;
									}
									if( (count&0x40) == 0) {
										if( (count&0x7fffffff) != 0) {
											count&=~0xcec625;
											locked=(~0x63b6&0x2296) != 0;
											// maxHealth moves 60% of the way toward 0.8 times its
											// cube, minus 0.05, floored at 0; for example, 1.0
											// becomes 1 + (0.8 - 1) * 0.6 - 0.05 = 0.83.
											maxHealth+=(0.8f*maxHealth*maxHealth*maxHealth-maxHealth)*0.6f-0.05f;
											if(maxHealth < 0.0f){
												maxHealth=0.0f;
											}
											code = 7;
											continue;
										}
										continue dispatch;
									}
									code = 0;
									continue;
								}
								code = 3;
								continue;
							}
							code = 7;
							continue;
						}
						code = 8;
						continue;
					case 7:
						if( (count&0x2000000) == 0) {
							count&=0x743cfc89;
							code = 8;
							continue;
						}
						if( (count&0x10000000) != 0) {
							count&=0x372a01ee;
							code = 6;
							continue;
						}
						if( (count&0x100000) == 0) {
							if( (count&0x80000) != 0) {
								count&=0x9a5684ec;
								code = 4;
								continue;
							}
							if( (count&0x10000000) == 0) {
								if( (count&0x100000) != 0) {
									count&=0x626b37ae;
									code = 2;
									continue;
								}
								if( (count&0x7fffffff) == 0) {
									count&=0x5e862b8c;
									code = 1;
									continue;
								}
								if( (count&0x40000000) == 0) {
									count&=0x4c579976;
									code = 0;
									continue;
								}
								if( (count&0x200000) == 0) {
									count&=0x44a29e;
									continue dispatch;
								}
								count&=0x5be0bf4a;
								// The previous speed is saved before checkFlag(FLAG_PAUSED) picks
								// either the rise here or the fall in the default step.
								minMovementSpeed=maxMovementSpeed;
								if(!checkFlag(FLAG_PAUSED)) {
									code = 8;
									continue;
								}
								// Speed closes 70% of the gap to 1 plus 0.05, capped at 1; for
								// example, 0 becomes 0.75.
								maxMovementSpeed+=(1.0f-maxMovementSpeed)*0.7f+0.05f;
								if(maxMovementSpeed > 1.0f){
									maxMovementSpeed=1.0f;
								}
								break;
							}
							code = 3;
							continue;
						}
						code = 5;
						continue;
				}
				// Both break statements lead here, so each tick applies exactly one
				// maxMovementSpeed update.
				count=count&0xc3327eba;
				return;
			}
		}
	}

	/**
	 * When Config.enabled is false, this starts the idle timer at 1 (0x2001&0x8e7) and sets
	 * FLAG_PAUSED, since 0x145&0x2b is nonzero. tick clears the flag again after 30 more ticks.
	 */
	private void resetIdleTicks() {
		int count=0x8af68dbb;
		count=count&0xf0ffe7ff;
		if(!Config.enabled) {
			idleTicks2=0x2001;
			idleTicks2&=0x8e7;
			setState(FLAG_PAUSED, (0x145&0x2b) != 0);
		}
		count=count&0x8ad7ddfd;
	}

	public void setDimmed(boolean paused) {
		int count=0xa3a46279;
		count=count&0x6fc60a65;
		setState(0x10, paused);
	}

    private int spawnCooldown;
    public float jumpPower;
    private boolean blocked;
    public int flightPathTimer;

    /**
     * Turning master mode on also clears the dimmed bit 0x10, while turning it off leaves that bit
     * as it is.
     */
    public void updateMasterMode(boolean playing) {
        if (playing) {
            setDimmed(false);
        }

        setStateFlags(0x20, playing);
    }

    /**
     * Returns without change unless isReady() or canInteract() holds.
     */
    private void adjustMode() {
        if (!isReady() && !canInteract()) {
            return;
        }

        // A cooldown of 1 is set and the hide timer started before switching master mode on; past 20
        // ticks the timer calls setHiding(false).
        spawnCooldown = 1;
        hideTicks = 1;
        updateMasterMode(true);
    }

    /**
     * Does nothing while isPaused(). Otherwise it may start master mode, then plays the idle
     * sound, if there is one, with getSpeedFactor() and getRandomPitch() as the arguments.
     */
    public void interactWithTarget() {
        if (isPaused()) {
            return;
        }

        adjustMode();

        CodecWrapper sound = getIdleSound();
        if (sound != null) {
            playSound(sound, getSpeedFactor(), getRandomPitch());
        }
    }

    /**
     * Takes the target as owner by its unique id and marks the animal tamed. A Callback target
     * also gets EntityHelpers.Interaction applied before Config18.register is called with byte 7.
     * The result is always true.
     */
    public boolean hurtEntity(Entity target) {
        setOwnerId(target.getUniqueId());
        setTamed(true);
        if (target instanceof Callback) {
            EntityHelpers.Interaction.apply((Callback) target, this);
        }

        Config18.register(this, (byte) 7);
        return true;
    }

    @Override
    public void moveEntity(Vec3 pos) {
        if (!isAlive()) {
            return;
        }

        // Without a rider that can steer it (canBreed, isSaddled and canBeSteered all true), the
        // animal moves on its own at move speed 0.02.
        if (!(canBreed() && isSaddled() && canBeSteered())) {
            moveSpeed = 0.02F;
            super.moveEntity(pos);
            return;
        }

        // Steered by the rider: take over its facing and movement input
        PageItem home = (PageItem) getTarget();
        rotation = home.rotation;
        prevRotation = rotation;
        // The rider's pitch is halved before being applied.
        pitch = home.pitch * 0.5F;
        setRotation(rotation, pitch);
        bodyYaw = rotation;
        headYaw = bodyYaw;

        // Forward input is half the rider's speed. A non-positive charge is cut to a quarter, so
        // -1 becomes -0.25, and flightPathTimer is reset.
        float throttle = home.speed * 0.5F;
        float climbPitch = home.charge;
        if (climbPitch <= 0.0F) {
            climbPitch *= 0.25F;
            flightPathTimer = 0;
        }

        // Standing on ground with no pending jump, paused and not blocked, the rider's input is
        // ignored.
        if (onGround && jumpPower == 0.0F && isPaused() && !blocked) {
            throttle = 0.0F;
            climbPitch = 0.0F;
        }

        if (jumpPower > 0.0F && !isMuted() && onGround) {
            // For example, scale 1, jumpPower 0.5 and jump factor 1 give 0.5. A JUMP effect with
            // amplifier 1 adds (1 + 1) * 0.1, for 0.7 in total.
            double jumpStrength = getScale() * jumpPower * getJumpFactor();
            double verticalMotion;
            if (!hasAction(Action.JUMP)) {
                verticalMotion = jumpStrength;
            } else {
                verticalMotion = jumpStrength + (getEffect(Action.JUMP).getAmplifier() + 1) * 0.1F;
            }

            Vec3 motion = getMovement();
            addMovement(motion.x, verticalMotion, motion.z);
            // Muting marks a jump in progress, so no second jump starts until landing unmutes it
            // below.
            setMuted(true);
            hasTarget = true;

            // Moving forward while jumping adds a push along the facing direction
            if (climbPitch > 0.0F) {
                // 0.017453292 is pi/180, turning degrees into radians. At rotation 0, sin is 0 and
                // cos is 1, so the push is 0.4 * jumpPower along z.
                float sin = MathUtil.sin(rotation * 0.017453292F);
                float cos = MathUtil.cos(rotation * 0.017453292F);
                addMovement(getMovement().offset(-0.4F * sin * jumpPower, 0.0, 0.4F * cos * jumpPower));
            }

            // The jump consumes jumpPower, so each charge causes one jump.
            jumpPower = 0.0F;
        }

        // Motion speed is one tenth of getMoveSpeed().
        moveSpeed = getMoveSpeed() * 0.1F;
        // When ready, the rider inputs go in as x and z while pos.y is kept. Otherwise a target
        // that is an Entity gets a zero movement added.
        if (isReady()) {
            setLimbSwing((float) getAttributeValue(Attributes.MOVE_SPEED));
            super.moveEntity(new Vec3(throttle, pos.y, climbPitch));
        } else if (home instanceof Entity) {
            addMovement(Vec3.ZERO);
        }

        // Landing drops any leftover jump charge and allows the next jump.
        if (onGround) {
            jumpPower = 0.0F;
            setMuted(false);
        }

        updateLimbs(this, false);
    }

    /**
     * Plays SoundEvent.SWING with the fixed arguments 0.4 and 1.0.
     */
    public void playSwing() {
        playSound(SoundEvent.SWING, 0.4F, 1.0F);
    }
}
