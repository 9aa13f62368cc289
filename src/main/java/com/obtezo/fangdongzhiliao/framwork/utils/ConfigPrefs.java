package com.obtezo.fangdongzhiliao.framwork.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The one preferences file of the app. SharedPrefs reads and writes the same file.
 */
public class ConfigPrefs {

    /**
     * Renaming the file leaves every value stored so far behind in the old file.
     */
    public static final String FILE_NAME = "config";

    public static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
