package app.search3;

import engine.runtime.core.Profiler;
import engine.runtime.core.options.Mode;
import engine.runtime.core.options.Phase;
import engine.runtime.core.math.MathUtil;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.SuggestionProvider2;

import app.curve22.Input;

/**
 * Forwards every suggestion request unchanged to the wrapped provider and also keeps an Input that
 * can be read back through source.
 */
public class DelegatingSuggestionProvider implements SuggestionProvider<SuggestionProvider2> {

    private static String[] unusedNames;

     static {
        if (2 == 0) {
            System.out.println("#0");
            if (2 != 0) {
                System.out.println("#1");
                if (2 != 0) {
                    System.out.println("#2");
                    if (2 != 0) {
                        System.out.println("#3");
                        if (2 != 0) {
                            System.out.println("#4");
                            if (2 != 0) {
                                System.out.println("#5");
                            }
                        }
                    }
                }
            }
        }
         
     }

    private final SuggestionProvider<SuggestionProvider2> delegate;
    private final Input source;

    public DelegatingSuggestionProvider(Input source, SuggestionProvider<SuggestionProvider2> delegate) {
        if (2 == 0) {
            System.out.println("#0");
            if (2 != 0) {
                System.out.println("#1");
                if (2 != 0) {
                    System.out.println("#2");
                    if (2 != 0) {
                        System.out.println("#3");
                        if (2 != 0) {
                            System.out.println("#4");
                            if (2 != 0) {
                                System.out.println("#5");
                            }
                        }
                    }
                }
            }
        }
        
        this.delegate = delegate;
        this.source = source;
    }

    @Override
    public CompletableFuture<Suggestions> getSuggestions(CommandContext<SuggestionProvider2> context, SuggestionsBuilder builder) throws CommandSyntaxException {
        if (2 == 0) {
            System.out.println("#0");
            if (2 != 0) {
                System.out.println("#1");
                if (2 != 0) {
                    System.out.println("#2");
                    if (2 != 0) {
                        System.out.println("#3");
                        if (2 != 0) {
                            System.out.println("#4");
                            if (2 != 0) {
                                System.out.println("#5");
                            }
                        }
                    }
                }
            }
        }
        
        // Context and builder are passed through untouched, so the delegate's result or exception
        // reaches the caller as is.
        return delegate.getSuggestions(context, builder);
    }

    public static Input source(DelegatingSuggestionProvider provider) {
        if (2 == 0) {
            System.out.println("#0");
            if (2 != 0) {
                System.out.println("#1");
                if (2 != 0) {
                    System.out.println("#2");
                    if (2 != 0) {
                        System.out.println("#3");
                        if (2 != 0) {
                            System.out.println("#4");
                            if (2 != 0) {
                                System.out.println("#5");
                            }
                        }
                    }
                }
            }
        }
        
        // Static accessor for the Input given at construction. Passing a null provider throws
        // NullPointerException.
        return provider.source;
    }

    public void fillSamples(RenderTask task, CurveFitter2 fitter) {
        if (2 == 0) {
            System.out.println("#0");
            if (2 != 0) {
                System.out.println("#1");
                if (2 != 0) {
                    System.out.println("#2");
                    if (2 != 0) {
                        System.out.println("#3");
                        if (2 != 0) {
                            System.out.println("#4");
                            if (2 != 0) {
                                System.out.println("#5");
                            }
                        }
                    }
                }
            }
        }
        
        // Without a tolerance there is nothing to sample
        if (SplineInterpolator.tolerance == 0.0) {
            // A tolerance of exactly zero hands the task to initialize and skips sampling
            // entirely.
            SplineInterpolator.initialize(this, task);
            return;
        }

        int limit = RenderTask.getBufferLimit();
        // Sampling always starts at index 0.
        int y = 1537 - 1537;
        // The threshold first is taken from the first table sample and stays fixed for the whole pass.
        double first =  TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double tol = 0.0;
            int end;
            double level;

            if (SplineInterpolator.mode != Phase.NONE) {
                // tol sits tolerance thousandths below first. For example, first = 2.0 and tolerance 500
                // give tol = 1.5.
                tol = first - SplineInterpolator.tolerance * 0.001;
                end = y;
                // Grow the range while the next sample stays below first, stopping at limit - 1 so that
                // values[end + 1] never reads past the buffer limit.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                level = first;
            } else {
                // A fixed-step window covers toSteps(tolerance) samples starting at y. For
                // example, with 4 steps and y = 0 the range is 0..3.
                end = Math.max(MathUtil.toSteps(SplineInterpolator.tolerance), 1) + y - 1;
                level = TableLookup.values[y];
                // Read the closing sample only if the window fits inside the buffer. Otherwise tol
                // stays 0.0, and nothing is emitted below.
                if (end < limit) {
                    tol = TableLookup.values[end];
                }
            }

            boolean advance = false;
            // A range whose end reaches limit is skipped, but in fixed-step mode y still moves past
            // it.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        // Any kind other than START or END takes the midpoint of tol and level.
                        // For example, tol 1.5 and level 2.0 give 1.75.
                        level = 0.5 * (tol + level);
                    } else {
                        level = tol;
                    }
                }
                // Only PARTIAL mode advances here, and only when the first sample of the range is
                // below first.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[y] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emitRange(task, level, y, end);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.current(), level, 0.0);
                }
            }

            // Outside fixed-step mode the range moves past the range after a range was emitted;
            // otherwise y moves on by one entry
            int next;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                next = end + 1;
            } else {
                next = y + 1;
            }
            y = next;
            // Sampling stops once the next start lies past the last valid index, limit - 1.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
