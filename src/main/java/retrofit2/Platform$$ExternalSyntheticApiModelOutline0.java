package retrofit2;

import android.util.CloseGuard;

import java.util.StringJoiner;
import java.util.concurrent.CompletableFuture;

import kotlinx.coroutines.internal.ClassValueCtorCache$cache$1;
import kotlinx.serialization.internal.ClassValueCache$initClassValue$1;
import kotlinx.serialization.internal.ClassValueParametrizedCache$initClassValue$1;

/**
 * CloseGuard, StringJoiner and CompletableFuture exist only on newer Android API levels, so
 * callers must check the level first.
 */
public final class Platform$$ExternalSyntheticApiModelOutline0 {
    public static CloseGuard m() {
        return new CloseGuard();
    }
    public static StringJoiner m(CharSequence delimiter, CharSequence prefix, CharSequence suffix) {
        return new StringJoiner(delimiter, prefix, suffix);
    }
    /**
     * Named apart because a no-argument m already exists, and overloads cannot differ by return
     * type alone.
     */
    public static CompletableFuture m_3() {
        return new CompletableFuture();
    }
    public static Object m(ClassValueCache$initClassValue$1 clazz, Class key) {
        return clazz.get(key);
    }
    public static Object m(ClassValueParametrizedCache$initClassValue$1 clazz, Class key){
        return clazz.get(key);
    }
    public static Object m(ClassValueCtorCache$cache$1 clazz, Class key) {
        return clazz.get(key);
    }
}
