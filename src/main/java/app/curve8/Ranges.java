package app.curve8;

public class Ranges {
   /** The draw range in ticks as a divisor: never below one tick. */
   public static float rangeOf(int ticks) {
      return Math.max(1, ticks);
   }
}
