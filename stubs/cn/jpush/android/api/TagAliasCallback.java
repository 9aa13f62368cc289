// Stand-in for JPush 3.x (cn.jpush.android.api), which no registry serves: only what this app calls.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
