/*
 * Collects static helpers that share no state: hash-combining arithmetic, string assembly through
 * StringBuilder, lookups keyed by small 1-based codes, FIPS capability checks, error replies sent
 * over a channel, and a close routine that dispatches on the resource type. Several lookups end in
 * throw null, so a code outside their table raises NullPointerException instead of returning a
 * value. All int arithmetic here wraps silently on overflow.
 */
package util;

import crypto.TinkFipsUtil;

import io.CloseableResource;

import app.channel.ChannelError;
import app.channel.ChannelReplies;

import purchases.LogLevel;

import helpers.KotlinResult;

import helpers.EnumValues;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.google.android.gms.internal.play_billing.j1_2;
import com.google.android.gms.internal.play_billing.o0_2;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class Utils {
    /**
     * Adds the boolean's hash (1231 for true, 1237 for false) and then multiplies; for example,
     * hash 0, multiplier 31 and true give 1231 * 31 = 38161.
     */
    public static int combineHashBoolean(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }

    /**
     * Long.hashCode XORs the high and low 32-bit halves; for example, value 5, hash 1 and
     * multiplier 31 give (5 + 1) * 31 = 186.
     */
    public static int combineHashLong(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combineHashThree(int value, int add1, int add2) {
        return o0_2.n0(value) + add1 + add2;
    }

    public static String concatStrings(String first, String second) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        return sb.toString();
    }

    public static String concatThreeStrings(String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    /**
     * The number goes between prefix and suffix even though it comes first in the parameters; for
     * example, (7, "id=", ";") gives "id=7;".
     */
    public static String concatWithInt(int number, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * For example, (3, 4, "size ", "x") gives "size 3x4", with nothing appended after the second
     * number.
     */
    public static String concatWithInts(int first, int second, String prefix, String separator) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        return sb.toString();
    }

    /**
     * The throwable's toString goes right after prefix, ahead of middle and suffix; a null th
     * appends "null".
     */
    public static String concatWithThrowable(String prefix, String middle, String suffix, Throwable th) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(th);
        sb.append(middle);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Kinds 1 and 3 give curly braces and kinds 2 and 4 give square brackets, matching
     * getOpenBrace; any other kind raises NullPointerException.
     */
    public static char getCloseBrace(int kind) {
        if (kind == 1 || kind == 3) {
            return '}';
        }
        if (kind == 2 || kind == 4) {
            return ']';
        }
        throw null;
    }

    public static char getOpenBrace(int kind) {
        if (kind == 1 || kind == 3) {
            return '{';
        }
        if (kind == 2 || kind == 4) {
            return '[';
        }
        throw null;
    }

    public static final boolean isBoringSslFips(int mode) {
        // When TinkFipsUtil.useOnlyFips() is false, the result is true without the reflective lookup. Mode is not
        // read.
        if (!TinkFipsUtil.useOnlyFips()) {
            return true;
        }
        Boolean isFipsBuild;
        try {
            // Looking Conscrypt up by reflection keeps it optional; a missing class or method, or
            // a failing invoke, lands in the catch and counts as not FIPS.
            isFipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", null).invoke(null, null);
        } catch (Exception e) {
            TinkFipsUtil.logger.info("Conscrypt is not available or does not support checking for FIPS build.");
            isFipsBuild = Boolean.FALSE;
        }
        return isFipsBuild;
    }

    public static boolean isFipsSupported(int mode) {
        // Mode 1 returns the inverse of TinkFipsUtil.useOnlyFips(). Every other mode uses the Conscrypt check.
        if (mode == 1) {
            return isNotConscrypt(mode);
        }
        return isBoringSslFips(mode);
    }

    /**
     * The mode argument is ignored, and the result depends only on TinkFipsUtil.useOnlyFips().
     */
    public static final boolean isNotConscrypt(int mode) {
        return !TinkFipsUtil.useOnlyFips();
    }

    public static void logError(int code, String message, String tag) {
        // The code is appended directly after message with no separator; for example, ("fail:", 5)
        // logs "fail:5" under tag.
        Log.e(tag, new StringBuilder(message).append(code).toString());
    }

    /**
     * Any non-null argument throws ClassCastException, and null returns silently.
     */
    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Integer division truncates before offset is added, and min acts as a floor; for example, 10,
     * 3, 4, 1, 5 gives 30 / 4 = 7, then 8, and max with 5 is 8. A zero denominator throws
     * ArithmeticException.
     */
    public static int scaleWithMin(int value, int numerator, int denominator, int offset, int min) {
        return Math.max((value * numerator) / denominator + offset, min);
    }

    public static int toRotationIndex(int degrees) {
        // Returns the first value from EnumValues.values(4) whose degrees match. If none matches,
        // IllegalArgumentException is thrown.
        for (int rotation : EnumValues.values(4)) {
            if (rotationDegrees(rotation) == degrees) {
                return rotation;
            }
        }
        throw new IllegalArgumentException(j1_2.i(degrees, "Invalid rotation degrees specified: "));
    }

    /**
     * Rotations 1 to 4 map to 0, 90, 180 and 270 degrees, and toRotationIndex searches this table
     * in reverse; any other rotation raises NullPointerException.
     */
    public static int rotationDegrees(int rotation) {
        if (rotation == 1) {
            return 0;
        }
        if (rotation == 2) {
            return 90;
        }
        if (rotation == 3) {
            return 180;
        }
        if (rotation == 4) {
            return 270;
        }
        throw null;
    }

    public static void throwError(String code, String message, String details) {
        // Whatever createFailure returns is discarded.
        kotlin.ResultKt.createFailure(new ChannelError(code, message, details));
    }

    public static void throwWithMessage(String code, String message, String details, String name, Object target) {
        ChannelError channel = new ChannelError(code, message, details);
        // The error passes through createFailure and KotlinResult.box and is sent as the reply for name and
        // target.
        ChannelReplies.reply(name, target, KotlinResult.box(kotlin.ResultKt.createFailure(channel)));
    }

    /**
     * Codes 1 to 6 each have a name; any other code returns the four-letter string "null", not a
     * null reference.
     */
    public static String resultCodeName(int code) {
        if (code == 1) {
            return "SUCCEED";
        }
        if (code == 2) {
            return "PARAM_INVALID";
        }
        if (code == 3) {
            return "BLE_CONNECT_FAILED";
        }
        if (code == 4) {
            return "SOCKET_CONNECT_FAILED";
        }
        if (code == 5) {
            return "SN_CHECK_FAILED";
        }
        if (code != 6) {
            return "null";
        }
        return "UNKNOWN";
    }

    /**
     * States 1 to 13 map to names in order; any other value yields the literal string "null".
     */
    public static String stateName(int state) {
        if (state == 1) {
            return "BLUETOOTH_AVAILABLE";
        }
        if (state == 2) {
            return "BLUETOOTH_INACTIVECONNECT";
        }
        if (state == 3) {
            return "BLUETOOTH_UNAVAILABLE";
        }
        if (state == 4) {
            return "BLUETOOTH_INIT";
        }
        if (state == 5) {
            return "WIFI_AVAILABLE";
        }
        if (state == 6) {
            return "WIFI_UNAVAILABLE";
        }
        if (state == 7) {
            return "WIFI_INIT";
        }
        if (state == 8) {
            return "REQUEST_SUCCEED";
        }
        if (state == 9) {
            return "REQUEST_FAILED";
        }
        if (state == 10) {
            return "REQUEST_WAITING";
        }
        if (state == 11) {
            return "RESPONSE_SUCCEED";
        }
        if (state == 12) {
            return "RESPONSE_INVALID";
        }
        if (state != 13) {
            return "null";
        }
        return "RESPONSE_TIMEOUT";
    }

    public static int combineHashFour(int value, int add1, int add2, int add3) {
        return o0_2.n0(value) + add1 + add2 + add3;
    }

    /**
     * List.hashCode depends on both the order and the contents of the elements, and a null list
     * throws NullPointerException.
     */
    public static int combineHashList(List<?> list, int hash, int multiplier) {
        return (list.hashCode() + hash) * multiplier;
    }

    /**
     * Appending to an empty builder turns a null str into "null", whereas passing null to the
     * StringBuilder constructor would throw.
     */
    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * The caller's builder is left modified, and the returned string holds everything it contained
     * plus the name.
     */
    public static String appendEnumName(LogLevel value, StringBuilder sb) {
        sb.append(value.name());
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending; for example, ("w=",
     * 2, ",h=", 3, ";") holds "w=2,h=3;".
     */
    public static StringBuilder buildString(String value, int intValue0, String str1, int intValue1, String str2) {
        StringBuilder sb = new StringBuilder(value);
        sb.append(intValue0);
        sb.append(str1);
        sb.append(intValue1);
        sb.append(str2);
        return sb;
    }

    /**
     * The type checks run in order and the first match wins, so a resource matching none of them
     * throws IllegalArgumentException.
     */
    public static void closeResource(CloseableResource closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            closeable.close();
            return;
        }
        if (closeable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) closeable;
            // The shared common pool is left running; only other executors are shut down.
            ForkJoinPool forkJoinPool = ForkJoinPool.commonPool();
            if (executorService != forkJoinPool) {
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    // After shutdown the loop waits in one-day slices until the executor
                    // terminates. The first interrupt escalates to shutdownNow and later ones are
                    // swallowed, and the thread's interrupt flag is restored once waiting ends.
                    boolean interrupted = false;
                    executorService.shutdown();
                    while (!terminated) {
                        try {
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // TypedArray and MediaMetadataRetriever are freed through their own recycle and release
        // calls rather than close.
        if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
            return;
        }
        if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
            return;
        }
        throw new IllegalArgumentException();
    }

    public static String appendIntAndString(StringBuilder sb, int number, String suffix) {
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Only the first count elements of args reach the format; a larger count pads with nulls
     * through Arrays.copyOf, and a negative count throws NegativeArraySizeException.
     */
    public static String appendFormatted(Object[] args, int count, String format, StringBuilder sb) {
        sb.append(String.format(format, Arrays.copyOf(args, count)));
        return sb.toString();
    }

    /**
     * Uses the same reply path as throwWithMessage, for a caller that has already built the
     * ChannelError.
     */
    public static void throwWithCause(ChannelError channel, String name, Object target) {
        ChannelReplies.reply(name, target, KotlinResult.box(kotlin.ResultKt.createFailure(channel)));
    }

    /**
     * Joins the items' strings with separator, between prefix and postfix; each item goes through
     * transform when one is given. A null separator means ", " and a null prefix or postfix means
     * none. mask is the caller's record of the arguments it left to their defaults.
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<Object, ? extends CharSequence> transform, int mask) {
        StringBuilder sb = new StringBuilder();
        if (prefix != null) {
            sb.append(prefix);
        }
        // The first flag suppresses the separator before the first item, so an empty iterable
        // yields just prefix and postfix; for example, items [1, 2] with "-", "[" and "]" give
        // "[1-2]".
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(separator != null ? separator : ", ");
            }
            first = false;
            sb.append(transform != null ? transform.invoke(item) : String.valueOf(item));
        }
        if (postfix != null) {
            sb.append(postfix);
        }
        return sb.toString();
    }

    /** The purchases log tag: the builder's prefix followed by the level's name. */
    public static String prefix(purchases.LogLevel level, StringBuilder sb) {
        // Appends to the caller's builder, so repeated calls with the same builder keep
        // accumulating names.
        sb.append(level.name());
        return sb.toString();
    }
}
