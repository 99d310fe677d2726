package app.curve14;

import render7.PushMode;

public enum ViewConfig {
    SLIPPERY,
    PORTAL,
    VOID,
    PLANT,
    LOOSE_PLANT;
    public static ViewConfig preset09;
    public static ViewConfig preset24;
    public static ViewConfig preset25;
    public static ViewConfig preset05;
    public static ViewConfig preset07;
    public static ViewConfig preset27;
    public static ViewConfig preset41;
    public static ViewConfig preset01;
    public static Object preset32;
    public static ViewConfig preset06;
    public static ViewConfig preset08;
    private boolean flag2;
    private boolean blocking;
    private boolean fluid;
    private PushMode range;
    private boolean flag5;
    private boolean flag1;
    private boolean flag0;
    private boolean nonSolid;
    private boolean replaceable;

    public boolean isFlag2() {
        return this.flag2;
    }

    public boolean isBlocking() {
        return this.blocking;
    }

    public boolean isFluid() {
        return this.fluid;
    }

    public PushMode getRange() {
        return this.range;
    }

    public boolean isFlag5() {
        return this.flag5;
    }

    public boolean isFlag1() {
        return this.flag1;
    }

    public boolean isFlag0() {
        return this.flag0;
    }

    public boolean isNonSolid() {
        return this.nonSolid;
    }

    public boolean isReplaceable() {
        return this.replaceable;
    }
}
