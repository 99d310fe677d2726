/*
 * Converts UUIDs held in serialized data into a four-int list, and separately walks a shared
 * numeric table to emit ranges for rendering. The constructor stores a type reference.
 * updateNamedChoice later uses that reference to look up a named choice in both the input and
 * output schema and to rewrite that choice's untyped remainder. The static replace helpers each
 * read a UUID from one of three source shapes: a string field, a nested value holding M and L
 * longs, or a pair of prefix-named Most and Least keys. They build the int list through
 * createUuidIntList and swap the old key or keys for the new one; when no UUID can be read they
 * return empty, so callers keep the original value. fillCurve runs over TableLookup.values and the
 * static settings of SplineInterpolator, advancing a start index range by range until it passes
 * the buffer limit.
 */
package app.curve21;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import com.mojang.datafixers.DSL;
import com.mojang.datafixers.DSL.TypeReference;
import com.mojang.datafixers.DataFix;
import com.mojang.datafixers.Typed;
import com.mojang.datafixers.schemas.Schema;
import com.mojang.datafixers.types.Type;
import com.mojang.serialization.Dynamic;

import java.util.Arrays;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Function;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Abstract DataFix subclass whose only per-instance state is typeReference. Every UUID helper is
 * static and works only on the Dynamic it is given, so subclasses can call them without an
 * instance.
 */
public abstract class UuidFix
extends DataFix {
    /**
     * Shared logger for the class, assigned once in the static initializer when the class loads.
     */
    public static final Logger LOGGER;
    /**
     * Type whose named choices updateNamedChoice looks up in both schemas. It is set by the
     * constructor, but it is public and non-final, so reassigning it changes which type later
     * lookups use.
     */
    public TypeReference typeReference;

    /**
     * Takes the output schema and the type reference; the input schema that updateNamedChoice
     * reads is the one DataFix derives from this schema.
     */
    public UuidFix(Schema schema, TypeReference typeReference) {
        // Passes false as DataFix's changesType flag, declaring that the data's types stay the
        // same.
        super(schema, false);
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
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
                // The reference must be stored here because updateNamedChoice has no other source
                // for the type whose choice it resolves.
                this.typeReference = typeReference;
                return;
            }
        }
    }

    /**
     * Rewrites only the choice named choiceName of typeReference inside typed. The choice is
     * matched using its input-schema type and is given its output-schema type, and function is
     * applied to the untyped remainder of that choice. The result is the updated Typed, and
     * function must return data in the shape the output type expects.
     */
    public Typed<?> updateNamedChoice(Typed<?> typed, String choiceName, Function<Dynamic<?>, Dynamic<?>> function) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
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
                // Both lookups use the same type reference and choice name. The input type is what
                // the finder matches inside typed, and the output type is what the rewritten value
                // is declared as.
                Type<?> inputType = this.getInputSchema().getChoiceType(this.typeReference, choiceName);
                Type<?> outputType = this.getOutputSchema().getChoiceType(this.typeReference, choiceName);
                // updateTyped looks in typed for a value matching the named-choice finder and
                // replaces it with the lambda's result, typed as outputType.
                return typed.updateTyped(DSL.namedChoice(choiceName, inputType), outputType, choice -> {
                    while (true) {
                        if (14 != 0) {
                            if (2 == 0) {
                                outer: while (true) {
                                    System.out.println("#0");
                                    if (2 != 0) {
                                        inner: while (true) {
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
                                                            continue inner;
                                                        }
                                                        while (true) {
                                                            System.out.println("#4");
                                                            if (2 != 0) {
                                                                System.out.println("#5");
                                                                if (2 != 0) {
                                                                    break outer;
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
                            // remainderFinder selects the part of the choice not covered by typed
                            // fields, so function edits raw Dynamic data, such as the keys the
                            // replace helpers rewrite.
                            return choice.update(DSL.remainderFinder(), function);
                        }
                    }
                });
            }
        }
    }

    /**
     * Moves a string UUID from oldKey to newKey as an int list. Example: oldKey holding
     * 00000000-0000-0001-0000-000000000002 gives 0, 1, 0, 2 under newKey, with oldKey removed.
     * When parsing fails the Optional is empty and dynamic is left as it was, so the caller must
     * supply the fallback itself.
     */
    public static Optional<Dynamic<?>> replaceUuidField(Dynamic<?> dynamic, String oldKey, String newKey) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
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
                // parseUuidField builds the int list using the ops of this same dynamic; map runs
                // only when parsing succeeded.
                return UuidFix.parseUuidField(dynamic, oldKey).map(value -> {
                    while (true) {
                        if (14 != 0) {
                            if (2 == 0) {
                                outer: while (true) {
                                    System.out.println("#0");
                                    if (2 != 0) {
                                        inner: while (true) {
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
                                                            continue inner;
                                                        }
                                                        while (true) {
                                                            System.out.println("#4");
                                                            if (2 != 0) {
                                                                System.out.println("#5");
                                                                if (2 != 0) {
                                                                    break outer;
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
                            // Removal comes before set, so when oldKey and newKey are the same key
                            // the field ends up holding only the new int list.
                            return dynamic.remove(oldKey).set(newKey, value);
                        }
                    }
                });
            }
        }
    }

    /**
     * Converts a nested value under oldKey, which holds two longs at keys M and L, into an int
     * list under newKey. The result is empty when oldKey is absent or when either long reads as
     * zero; in that case the nested value stays in place.
     */
    public static Optional<Dynamic<?>> replaceLongPairField(Dynamic<?> dynamic, String oldKey, String newKey) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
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
                // result() turns the lookup into an Optional, so a missing oldKey short-circuits
                // before readMostLeastLongs runs. readMostLeastLongs reads M and L from the nested
                // value, not from dynamic itself.
                return dynamic.get(oldKey).result().flatMap(UuidFix::readMostLeastLongs).map(value -> {
                    while (true) {
                        if (14 != 0) {
                            if (2 == 0) {
                                outer: while (true) {
                                    System.out.println("#0");
                                    if (2 != 0) {
                                        inner: while (true) {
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
                                                            continue inner;
                                                        }
                                                        while (true) {
                                                            System.out.println("#4");
                                                            if (2 != 0) {
                                                                System.out.println("#5");
                                                                if (2 != 0) {
                                                                    break outer;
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
                            // The whole nested value under oldKey is dropped, including any keys
                            // other than M and L that it held.
                            return dynamic.remove(oldKey).set(newKey, value);
                        }
                    }
                });
            }
        }
    }

    /**
     * Converts two sibling long fields, named by appending Most and Least to prefix, into one int
     * list under newKey. Example: prefix Owner reads OwnerMost and OwnerLeast. With values 1 and
     * 2, both keys are removed and newKey is set to 0, 1, 0, 2.
     */
    public static Optional<Dynamic<?>> replaceMostLeastField(Dynamic<?> dynamic, String prefix, String newKey) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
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
                // The key names are built once and captured by the lambda, so the two keys that
                // were read are exactly the two keys removed.
                String mostKey = prefix + "Most";
                String leastKey = prefix + "Least";
                // Empty when either half is zero or missing, and then neither key is removed.
                return UuidFix.readUuidLongs(dynamic, mostKey, leastKey).map(value -> {
                    while (true) {
                        if (14 != 0) {
                            if (2 == 0) {
                                outer: while (true) {
                                    System.out.println("#0");
                                    if (2 != 0) {
                                        inner: while (true) {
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
                                                            continue inner;
                                                        }
                                                        while (true) {
                                                            System.out.println("#4");
                                                            if (2 != 0) {
                                                                System.out.println("#5");
                                                                if (2 != 0) {
                                                                    break outer;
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
                            // Both source keys are removed before newKey is set, so a newKey equal
                            // to one of them survives holding the int list.
                            return dynamic.remove(mostKey).remove(leastKey).set(newKey, value);
                        }
                    }
                });
            }
        }
    }

    // Empty when the value is missing, not a string, or not a valid UUID.
    public static Optional<Dynamic<?>> parseUuidField(Dynamic<?> dynamic, String key) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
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
                // get(key).result() is empty for a missing key, which ends the lookup with an
                // empty Optional before any parsing. flatMap passes the lambda's own empty result
                // through unchanged.
                return dynamic.get(key).result().flatMap(value -> {
                    while (true) {
                        if (14 != 0) {
                            if (2 == 0) {
                                outer: while (true) {
                                    System.out.println("#0");
                                    if (2 != 0) {
                                        inner: while (true) {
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
                                                            continue inner;
                                                        }
                                                        while (true) {
                                                            System.out.println("#4");
                                                            if (2 != 0) {
                                                                System.out.println("#5");
                                                                if (2 != 0) {
                                                                    break outer;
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
                            // n1 steers the loop below. Every later change to it is a bitwise AND,
                            // so during a call it can only lose bits, and a bit that is clear
                            // stays clear.
                            int n1 = 0xE89F7475 & 0xEC557E3F & 0xB275FE05;
                            // asString(null) yields null when the value is not a string, so a
                            // numeric or list value becomes the null case handled below rather
                            // than an exception.
                            String text = value.asString(null);
                            parseLoop: while (true) {
                                int ready;
                                if ((n1 & 4) != 0) {
                                    if ((n1 & 0x80) != 0) {
                                        n1 &= 0xAA2FD83B;
                                        ready = 0;
                                    } else {
                                        n1 &= 0xE851159E;
                                        // A null text leaves parseLoop and falls through to the
                                        // empty result, so UUID.fromString never receives null.
                                        if (text == null) {
                                            break;
                                        }
                                        ready = 0;
                                    }
                                } else {
                                    ready = 1;
                                }
                                while (true) {
                                    if (ready != 0) {
                                        // Only IllegalArgumentException is caught, which is what
                                        // UUID.fromString throws for malformed text; other
                                        // exception types are not caught here.
                                        try {
                                            if ((n1 & 0x1000) != 0) {
                                                if ((n1 & 0x400) == 0) {
                                                    continue parseLoop;
                                                }
                                                n1 &= 0xC53F3777;
                                                // Parses the hyphenated text into two 64-bit halves.
                                                // For 00000000-0000-0001-0000-000000000002 the most
                                                // significant half is 1 and the least significant
                                                // half is 2.
                                                UUID uuid = UUID.fromString(text);
                                                n1 &= 0x99F1BC77;
                                                // Creates the list from the outer dynamic, not from
                                                // value, so the result carries the parent's ops and
                                                // can be set back into it.
                                                Optional<Dynamic<?>> optional = UuidFix.createUuidIntList(dynamic,
                                                        uuid.getMostSignificantBits(), uuid.getLeastSignificantBits());
                                                return optional;
                                            }
                                        } catch (IllegalArgumentException illegalArgumentException) {
                                            // A malformed string breaks out of the inner loop and
                                            // then out of parseLoop, ending in the empty result
                                            // instead of propagating the exception.
                                            break;
                                        }
                                        ready = 0;
                                        continue;
                                    }
                                    if ((n1 & 0x4000000) == 0) {
                                        if ((n1 & 0x7FFFFFFF) == 0) {
                                            n1 &= 0x579984FE;
                                            continue parseLoop;
                                        }
                                        n1 &= 0xA9B3BFB6;
                                        ready = 1;
                                        continue;
                                    }
                                    ready = 1;
                                }
                                break;
                            }
                            // Reached for a null text or a parse failure, so the caller sees the
                            // same empty Optional as for a missing key.
                            return Optional.empty();
                        }
                    }
                });
            }
        }
    }

    /**
     * Reads a UUID stored as two longs under the fixed keys M and L of the given value, using the
     * same zero rule as readUuidLongs.
     */
    public static Optional<Dynamic<?>> readMostLeastLongs(Dynamic<?> dynamic) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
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
                // Delegates with the fixed keys, so replaceLongPairField shares one zero check and
                // one int-list layout with replaceMostLeastField.
                return UuidFix.readUuidLongs(dynamic, "M", "L");
            }
        }
    }

    // A zero half is treated as missing.
    public static Optional<Dynamic<?>> readUuidLongs(Dynamic<?> dynamic, String mostKey, String leastKey) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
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
                int n = 0x9FD40B56 & 0xDED72B7F;
                // asLong(0L) yields 0 when the key is missing or not numeric, so those cases fall
                // into the same zero check as a stored zero.
                long most = dynamic.get(mostKey).asLong(0L);
                long least = dynamic.get(leastKey).asLong(0L);
                Optional<Dynamic<?>> optional;
                // Only an exact zero is rejected; negative halves pass. Example: most -1 and least
                // 7 give ints -1, -1, 0, 7, while most 5 with least 0 gives empty.
                if (most == 0L || least == 0L) {
                    n &= 0xFEF7CEBF;
                    optional = Optional.empty();
                } else {
                    // createUuidIntList always returns a present Optional, so only the zero check
                    // can make this method empty.
                    optional = UuidFix.createUuidIntList(dynamic, most, least);
                }
                return optional;
            }
        }
    }

    /**
     * Packs two longs into a four-element int list created with dynamic's ops. It never returns
     * empty and does not read or change what dynamic holds.
     */
    public static Optional<Dynamic<?>> createUuidIntList(Dynamic<?> dynamic, long most, long least) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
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
                // Four ints: high and low word of the most significant half, then of the least significant half.
                int[] ints = new int[0xFFFF8063 ^ 0xFFFF8067];
                // The arithmetic shift moves the top 32 bits down, and the cast keeps them, sign
                // included. Example: most 0x0000000100000002 gives 1 here.
                ints[0x2ECE & ~0x2EDE] = (int)(most >> 32);
                // The cast alone keeps the low 32 bits: most 0x0000000100000002 gives 2 here, and
                // most -1 gives -1 in both of its slots.
                ints[0xFFFF8004 ^ 0xFFFF8005] = (int)most;
                // Same split for least, high word first; a least of 7 gives 0 here.
                ints[0x256 & 0x403] = (int)(least >> 32);
                // Low word of least; a least of 7 gives 7 here.
                ints[0x604 ^ 0x607] = (int)least;
                // Arrays.stream turns the ints into an IntStream, which createIntList encodes in
                // dynamic's ops, so the list's format matches the data it will be set into.
                return Optional.of(dynamic.createIntList(Arrays.stream(ints)));
            }
        }
    }

    /**
     * Walks TableLookup.values from the start of the buffer toward RenderTask.getBufferLimit. For
     * each range it chooses a start, an end and a level, hands them to SplineInterpolator.emit or
     * emitFlat, and then moves start to end + 1 or start + 1. Its path through the states depends
     * on the local n and on the static mode, filter and scale of SplineInterpolator. The method
     * returns only from the check at the top of mainLoop.
     */
    public void fillCurve(RenderTask renderTask, CurveFitter2 curveFitter2) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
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
                // n selects among the states below. Every later change to it is an AND or an
                // AND-NOT, so during a call bits are only cleared, and a bit that is clear stays
                // clear.
                int n = 0x8FEED99E & ~0x592663;
                int flag;
                // A scale of exactly 0.0 triggers SplineInterpolator.create before anything is
                // scanned; any other scale, including a negative one, skips it.
                if (SplineInterpolator.scale != 0.0) {
                    flag = 0;
                } else {
                    // Passes this instance and the task. create is called at most once per call
                    // and only on this entry path; flag set to 1 sends mainLoop straight to its
                    // exit check.
                    SplineInterpolator.create(this, renderTask);
                    flag = 1;
                }
                // Each pass of mainLoop reads limit and base afresh and then emits ranges until
                // start passes the limit. flag set means a pass has just ended or create has just
                // run.
                mainLoop: while (true) {
                    if (flag != 0) {
                        if ((n & 0x1000) != 0) {
                            // The only return in the method. When this bit of n is clear, the flag
                            // is dropped and another pass begins, reading limit and base again.
                            return;
                        }
                        flag = 0;
                        continue;
                    }
                    // With this bit set, the pass is skipped: the mask is applied and control goes
                    // back to the exit check.
                    if ((n & 0x2000) != 0) {
                        n &= 0x7696FC02;
                        flag = 1;
                        continue;
                    }
                    n &= 0xBFFDDEFE;
                    // Start index of the first range; its constant expression evaluates to 0, the
                    // same slot that base reads.
                    int start = 0x4D4D & ~0x4D6D;
                    // Upper bound for every index in this pass, read once; a change to the buffer
                    // limit during the pass is seen only on the next pass.
                    int limit = RenderTask.getBufferLimit();
                    // base is values[0] for the whole pass, since x & ~x is zero. Every range
                    // compares against this one value, not against its own start entry.
                    double base = TableLookup.values[0x7B01 & ~0x7B01];
                    // Called once per pass, before the first range is chosen.
                    Profiler.enter();
                    while (true) {
                        // target defaults to 0.0 and keeps that value in the mode NONE branch when
                        // the computed index is at or past limit.
                        double target = 0.0;
                        int index;
                        double level;
                        int end;
                        // Any mode other than NONE scans forward from start; NONE instead jumps
                        // ahead by the floor of scale.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            int narrowed = n & 0xE7EEF5BF;
                            // target sits below base by a thousandth of scale. Example: base 5 and
                            // scale 2 give 4.998.
                            target = base - SplineInterpolator.scale * 0.001;
                            index = start;
                            while (true) {
                                // Stops at limit - 1, so that values[index + 1] stays in bounds,
                                // or at the first following entry not below base. Example: values
                                // 5, 3, 4, 6, 2 with limit 5 and start 0 move index to 1, then 2,
                                // and stop there because values[3] is 6. From start 3, the scan
                                // stops at 4, the last allowed index.
                                if (index >= limit - (1 & 0x6C03)
                                        || !(TableLookup.values[index + (0x193 & 0x2005)] < base)) {
                                    // Leaving the scan also clears bits of n, which changes the
                                    // state selectLoop picks. level is base, and end is where the
                                    // scan stopped.
                                    n = narrowed & ~0x102D63;
                                    level = base;
                                    end = index;
                                    break;
                                }
                                index++;
                            }
                        } else {
                            // index is start + floor(scale) - 1, never below start. Example: start
                            // 0 and scale 3.7 give 2; scale 0.5 gives -1, which is clamped to 0.
                            index = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start - (0x486 ^ 0x487));
                            // values[start] is read without comparing start with limit, and level
                            // starts at this entry.
                            double first = TableLookup.values[start];
                            level = first;
                            end = index;
                            // Only an index inside the buffer sets target from the table.
                            // Otherwise target stays 0.0 and end may reach or pass limit, which
                            // the selection below tests as end >= limit.
                            if (index < limit) {
                                target = TableLookup.values[index];
                                end = index;
                                level = first;
                            }
                        }
                        // selectLoop picks a first state from the bits of n, then stateLoop moves
                        // between states 0 to 8, with default handling 8. A continue selectLoop
                        // re-picks from the current n after some bits have been cleared.
                        selectLoop: while (true) {
                            int state;
                            if ((n & 0x7FFFFFFF) == 0) {
                                n &= 0x75BFF68F;
                                state = 8;
                            } else if ((n & 0x7FFFFFFF) != 0) {
                                if ((n & 0x7FFFFFFF) != 0) {
                                    if ((n & 0x2000000) != 0) {
                                        if ((n & 0x20) != 0) {
                                            n &= 0xE2D8360;
                                            state = 4;
                                        } else if ((n & 0x8000) == 0) {
                                            n &= 0xEC6EAE6B;
                                            state = 3;
                                        } else if ((n & 0x8000) == 0) {
                                            n &= 0x1B9FF91D;
                                            state = 2;
                                        } else if ((n & 0x80) == 0) {
                                            n &= 0x5CF824C9;
                                            state = 1;
                                        } else if ((n & 0x1000000) != 0) {
                                            n &= ~0x5B0E63;
                                            // When the range end is at or past limit the run
                                            // starts in state 0. Otherwise filter decides: SURFACE
                                            // starts in state 3, and every other filter starts in
                                            // state 1.
                                            if (end >= limit) {
                                                state = 0;
                                            } else if (SplineInterpolator.filter != Mode.SURFACE) {
                                                state = 1;
                                            } else {
                                                state = 3;
                                            }
                                        } else {
                                            state = 0;
                                        }
                                    } else {
                                        state = 5;
                                    }
                                } else {
                                    state = 6;
                                }
                            } else {
                                state = 7;
                            }
                            int next;
                            // Each case tests bits of n, may clear some, and sets the next state.
                            // A plain break leaves the switch for the checks after it, while break
                            // stateLoop leaves with next already set.
                            stateLoop: while (true) {
                                switch (state) {
                                    case 0:
                                        if ((n & 0x8000) != 0) {
                                            if ((n & 0x2000000) != 0) {
                                                if ((n & 0x1000) != 0) {
                                                    if ((n & 0x40000) == 0) {
                                                        n &= 0x99E5A1B7;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((n & 0x4000) != 0) {
                                                        if ((n & 0x40000) == 0) {
                                                            n &= 0x1C7C1912;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if ((n & 0x7FFFFFFF) == 0) {
                                                            n &= 0x4F443D9E;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((n & 0x200000) != 0) {
                                                            if ((n & 0x40000) != 0) {
                                                                n &= 0xAFF5DBFF;
                                                                // Sets index to 0, since the expression evaluates to
                                                                // 0, before leaving the switch. The check after the
                                                                // switch can then take next = start + 1 when mode is
                                                                // not NONE.
                                                                index = ~0x25D & 0x21D;
                                                                break;
                                                            }
                                                            continue selectLoop;
                                                        }
                                                        state = 1;
                                                        continue;
                                                    }
                                                    state = 4;
                                                    continue;
                                                }
                                                state = 6;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    case 1:
                                        if ((n & 0x2000000) == 0) {
                                            n &= 0xA7E80281;
                                            state = 8;
                                            continue;
                                        }
                                        if ((n & 0x10) != 0) {
                                            if ((n & 0x20) != 0) {
                                                n &= 0xBC8456AF;
                                                state = 6;
                                                continue;
                                            }
                                            if ((n & 0x4000) != 0) {
                                                if ((n & 0x4000) != 0) {
                                                    if ((n & 0x10000000) == 0) {
                                                        if ((n & 0x80) != 0) {
                                                            if ((n & 0x20000000) != 0) {
                                                                n &= 0xF10A4D4D;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((n & 0x20) != 0) {
                                                                n &= 0x9353DAF1;
                                                                continue selectLoop;
                                                            }
                                                            n &= 0x9FB7F89F;
                                                            // Filter OCEAN_FLOOR replaces level with target
                                                            // before going to state 3; any other filter goes to
                                                            // state 2 with level unchanged.
                                                            if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                                                                state = 2;
                                                                continue;
                                                            }
                                                            level = target;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        state = 2;
                                                        continue;
                                                    }
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                    case 2:
                                        if ((n & 0x1000000) != 0) {
                                            if ((n & 0x1000000) != 0) {
                                                if ((n & 0x20000000) == 0) {
                                                    if ((n & 0x1000) == 0) {
                                                        n &= 0x3897CE55;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((n & 8) == 0) {
                                                        n &= 0x87FB058F;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((n & 4) == 0) {
                                                        n &= 0x97F13F6D;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((n & 0x10000000) == 0) {
                                                        if ((n & 0x80) != 0) {
                                                            if ((n & 0x200000) == 0) {
                                                                n &= 0x4BFA2342;
                                                                continue selectLoop;
                                                            }
                                                            n &= 0xB7EEDCFF;
                                                            // Averages the two heights. Example: target 10 and
                                                            // level 20 give 15.
                                                            level = 0.5 * (target + level);
                                                            state = 3;
                                                            continue;
                                                        }
                                                        state = 0;
                                                        continue;
                                                    }
                                                    state = 1;
                                                    continue;
                                                }
                                                state = 6;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    case 3:
                                        if ((n & 0x4000000) == 0) {
                                            n &= 0x3FEED720;
                                            state = 8;
                                            continue;
                                        }
                                        if ((n & 0x10000000) == 0) {
                                            if ((n & 0x20000000) != 0) {
                                                n &= 0x3F3D2365;
                                                state = 6;
                                                continue;
                                            }
                                            if ((n & 8) == 0) {
                                                n &= 0x853B5B7D;
                                                state = 5;
                                                continue;
                                            }
                                            if ((n & 8) != 0) {
                                                if ((n & 0x4000) == 0) {
                                                    n &= 0x6504D20D;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((n & 0x10) == 0) {
                                                    n &= 0x42151BA3;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((n & 0x1000000) != 0) {
                                                    if ((n & 0x800000) == 0) {
                                                        n &= 0xBA0130C0;
                                                        continue selectLoop;
                                                    }
                                                    n &= 0xAFBEDBFC;
                                                    // Only mode PARTIAL with values[start] below base
                                                    // sets index to 1 (the XOR gives 1) and goes to
                                                    // state 5; every other case goes to state 4.
                                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                                            || !(TableLookup.values[start] < base)) {
                                                        state = 4;
                                                        continue;
                                                    }
                                                    index = 0xFFFF900C ^ 0xFFFF900D;
                                                    state = 5;
                                                    continue;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                    case 4:
                                        if ((n & 0x8000) == 0) {
                                            n &= 0xC61E033C;
                                            state = 8;
                                            continue;
                                        }
                                        if ((n & 0x4000) == 0) {
                                            n &= 0x8241D81;
                                            state = 7;
                                            continue;
                                        }
                                        if ((n & 0x2000) != 0) {
                                            n &= 0x836BA96C;
                                            state = 6;
                                            continue;
                                        }
                                        if ((n & 0x40000) != 0) {
                                            if ((n & 0x20000000) != 0) {
                                                n &= 0x8BD2580;
                                                state = 3;
                                                continue;
                                            }
                                            if ((n & 0x4000) == 0) {
                                                n &= 0xCE1AA1A9;
                                                state = 2;
                                                continue;
                                            }
                                            if ((n & 0x20000000) != 0) {
                                                n &= 0x6971FBE0;
                                                state = 1;
                                                continue;
                                            }
                                            if ((n & 0x4000) != 0) {
                                                if ((n & 8) != 0) {
                                                    n &= 0xBFA6D39E;
                                                    // index becomes 0, since the expression evaluates to
                                                    // 0, before state 5. State 5's mode test then picks
                                                    // state 7 unless mode is NONE.
                                                    index = ~0x7C54 & 0x7C44;
                                                    state = 5;
                                                    continue;
                                                }
                                                continue selectLoop;
                                            }
                                            state = 0;
                                            continue;
                                        }
                                        state = 5;
                                        continue;
                                    case 5:
                                        if ((n & 0x4000) == 0) {
                                            n &= 0x39B237A6;
                                            state = 8;
                                            continue;
                                        }
                                        if ((n & 0x7FFFFFFF) != 0) {
                                            if ((n & 0x10000000) == 0) {
                                                if ((n & 4) != 0) {
                                                    if ((n & 0x20000000) != 0) {
                                                        n &= 0x23ED3936;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((n & 0x200000) != 0) {
                                                        if ((n & 0x10000000) != 0) {
                                                            n &= 0x82932F3;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((n & 0x4000000) != 0) {
                                                            if ((n & 0x7FFFFFFF) == 0) {
                                                                n &= 0xC3920449;
                                                                continue selectLoop;
                                                            }
                                                            n &= 0x87BFD69D;
                                                            // Mode NONE or a non-zero index leads to state 6,
                                                            // whose path can emit the range. Any other mode with
                                                            // index 0 leads to state 7, whose path can emit a
                                                            // flat level.
                                                            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                                state = 6;
                                                                continue;
                                                            }
                                                            state = 7;
                                                            continue;
                                                        }
                                                        state = 0;
                                                        continue;
                                                    }
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                    case 6:
                                        if ((n & 0x4000) == 0) {
                                            n &= 0x8D93210E;
                                            state = 8;
                                            continue;
                                        }
                                        if ((n & 0x2000000) != 0) {
                                            if ((n & 0x20) == 0) {
                                                if ((n & 0x4000000) == 0) {
                                                    n &= 0xB428F086;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((n & 0x40000) != 0) {
                                                    if ((n & 0x2000000) == 0) {
                                                        n &= 0xC4CF97D3;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((n & 0x2000000) == 0) {
                                                        n &= 0xDCE3F46E;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((n & 0x20000000) != 0) {
                                                        n &= 0xE991E3C7;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((n & 0x7FFFFFFF) != 0) {
                                                        n &= 0xEFF7F7BC;
                                                        // Hands the range from start to end and its level to
                                                        // SplineInterpolator along with the task. The break
                                                        // leaves the switch, and the check after it then
                                                        // picks the next start.
                                                        SplineInterpolator.emit(renderTask, level, start, end);
                                                        break;
                                                    }
                                                    continue selectLoop;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                    case 7:
                                        if ((n & 0x10) != 0) {
                                            if ((n & 0x20) == 0) {
                                                if ((n & 0x7FFFFFFF) == 0) {
                                                    n &= 0x9D42312B;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((n & 0x2000000) != 0) {
                                                    if ((n & 0x1000000) != 0) {
                                                        if ((n & 0x4000000) == 0) {
                                                            n &= 0x3CEFA496;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((n & 0x20) == 0) {
                                                            if ((n & 0x20000000) == 0) {
                                                                if ((n & 0x200000) == 0) {
                                                                    n &= 0x63FF1FCD;
                                                                    continue selectLoop;
                                                                }
                                                                n &= 0xF7BFDAFF;
                                                                // Passes RenderTask.isEnabled() rather than
                                                                // renderTask, together with level and 0.0. As with
                                                                // emit, the check after the switch follows.
                                                                SplineInterpolator.emitFlat(RenderTask.isEnabled(), level, 0.0);
                                                                break;
                                                            }
                                                            state = 0;
                                                            continue;
                                                        }
                                                        state = 1;
                                                        continue;
                                                    }
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    // Default covers state 8 and routes by bits of n; its only
                                    // exit from stateLoop sets next to end + 1.
                                    default:
                                        if ((n & 0x4000) == 0) {
                                            n &= 0x52733D52;
                                            state = 7;
                                            continue;
                                        }
                                        if ((n & 0x1000) == 0) {
                                            n &= 0x769AFE20;
                                            state = 6;
                                            continue;
                                        }
                                        if ((n & 0x200000) != 0) {
                                            if ((n & 0x20) == 0) {
                                                if ((n & 0x2000000) != 0) {
                                                    if ((n & 0x20000000) == 0) {
                                                        if ((n & 0x40000) == 0) {
                                                            n &= 0xFB0C839C;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((n & 0x2000) == 0) {
                                                            if ((n & 0x1000) != 0) {
                                                                n &= 0xF7B7FCFE;
                                                                // Moves past the current range: next is end + 1 (the
                                                                // AND gives 1), so the next range begins right after
                                                                // the scanned one. Example: end 2 gives next 3.
                                                                next = end + (0x401 & 0x1019);
                                                                break stateLoop;
                                                            }
                                                            continue selectLoop;
                                                        }
                                                        state = 0;
                                                        continue;
                                                    }
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        }
                                        state = 5;
                                        continue;
                                }
                                // In mode NONE nothing after the switch sets next, so control goes
                                // back to the default state instead.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    state = 8;
                                    continue;
                                }
                                // Here the next range starts one entry after the current start. Only an
                                // index of 0 ends this state loop with that value; any other index
                                // sends the run to state 8.
                                next = start + 1;
                                if (index == 0) {
                                    break;
                                }
                                state = 8;
                            }
                            // Clears bits once per range, so later selections see a narrower n.
                            n &= 0xA7BDF1BE;
                            // start of the next range; base and limit keep the values read at the
                            // start of the pass.
                            start = next;
                            // The right side is limit - 1, so a next that still indexes the
                            // buffer's last slot or below keeps this pass going. Example: with
                            // limit 5, next 4 continues and next 5 ends the pass.
                            if (next <= limit - (0x1221 & 0x6041)) {
                                break;
                            }
                            // Past the limit, flag sends control to the exit check, which either
                            // returns or starts a new pass with start reset and base and limit
                            // read again.
                            flag = 1;
                            continue mainLoop;
                        }
                    }
                }
            }
        }
    }

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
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
                // Set in the static block, so LOGGER holds its value before any instance exists or
                // any static helper runs.
                LOGGER = LogManager.getLogger();
                break;
            }
        }
    }
}
