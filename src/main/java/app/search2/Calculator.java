package app.search2;

import app5.Collector;

public class Calculator extends Collector {
	public static final Calculator SOURCE_01 = new Calculator();
	public static final Calculator SOURCE_02 = new Calculator();
	public static final Calculator SOURCE_03 = new Calculator();
	public static final Calculator SOURCE_04 = new Calculator();
	public static final Calculator SOURCE_05 = new Calculator();
	public static final Calculator SOURCE_06 = new Calculator();
	public static final Calculator SOURCE_07 = new Calculator();
	public static final Calculator SOURCE_08 = new Calculator();
	public static final Calculator SOURCE_09 = new Calculator();
	public static final Calculator SOURCE_10 = new Calculator();
	public static final Calculator SOURCE_11 = new Calculator();
	public static final Calculator SOURCE_12 = new Calculator();
	public static final Calculator SOURCE_13 = new Calculator();
	public static final Calculator SOURCE_14 = new Calculator();
	public static final Calculator SOURCE_15 = new Calculator();
	public static final Calculator SOURCE_16 = new Calculator();
	public static final Calculator SOURCE_17 = new Calculator();
}
