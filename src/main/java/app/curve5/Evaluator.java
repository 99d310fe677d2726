/*
 * Supplies a default stepReduce that combines forward(start) and inverse(limit) with the combiner,
 * then evaluates the resolver at that result.
 */
package app.curve5;

import app.curve8.Sampler2;

import app6.IntCombiner;
import app.curve20.TraceHooks;

import app.render5.Resolver;

public interface Evaluator extends FlowChain, TraceHooks {
   int evaluate(Sampler2 s, int a);

   @Override
   default int stepReduce(Resolver<?> resolver, IntCombiner combiner, int start, int limit) {
      int a = forward(start);
      int b = inverse(limit);
      return this.evaluate(resolver, combiner.combine(a, b));
   }
}
