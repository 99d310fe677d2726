/*
 * Declares a lookup service that maps typed resource keys to registries and exposes a codec for
 * curve types, plus a static factory. The factory ignores any instance state and always builds its
 * result from a freshly constructed Result passed to CurveType.of.
 */
package app.render5;

import java.util.Optional;

import app2.AbstractRegistry;
import app2.Result;

import app.curve11.ResourceKey;

import app.curve15.CodecUtil;

public interface Finder {
    <E> Optional<AbstractRegistry<E>> find(ResourceKey<CodecUtil<E>> key);

    CodecUtil<CurveType> list();

    /**
     * Each call constructs a new Result, so no value is shared between calls.
     */
    static Result create() {
        // The conditions are constant: the labeled loops never run and only the final return is reached.
        while (true) {
            // Because this condition is true and its branch ends in a return, the outer loop
            // finishes on its first pass.
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // CurveType.of must yield a Result here for this return to compile.
                return CurveType.of(new Result());
            }
        }
    }
}
