// Stand-in for JPush 3.x (cn.jpush.android.api), which no registry serves: only what this app calls.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Push registration. No push server is reached: the alias and tags are kept here, readable by a run. */
public class JPushInterface {
    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    private JPushInterface() {
    }

    /**
     * Does nothing here; in JPush it turns on the SDK's debug logging.
     */
    public static void setDebugMode(boolean debug) {
    }

    /** Would connect to the push server; there is none here. */
    public static void init(Context context) {
    }

    /** Keeps the alias and tags and reports success (code 0) to the callback. */
    public static void setAliasAndTags(Context context, String newAlias, Set<String> newTags, TagAliasCallback callback) {
        alias = newAlias;
        tags = newTags == null ? Collections.<String>emptySet() : new HashSet<>(newTags);
        if (callback != null) {
            callback.gotResult(0, alias, getTags());
        }
    }

    public static String getAlias() {
        return alias;
    }

    public static Set<String> getTags() {
        return Collections.unmodifiableSet(tags);
    }
}
