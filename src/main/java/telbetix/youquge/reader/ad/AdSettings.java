/*
 * Keeps one saved flag under the key 'personalized' in the private 'AdSettings' preferences file;
 * reads give true until false has been stored.
 */
package telbetix.youquge.reader.ad;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The personalized-ads flag, on by default and saved. AdFragment hands in the preferences before
 * its views are set up.
 */
public class AdSettings {

    /**
     * Null until init runs; both accessors need it set.
     */
    static SharedPreferences preferences;

    static void init(Context context) {
        preferences = context.getSharedPreferences("AdSettings", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalizedAdEnabled() {
        return preferences.getBoolean("personalized", true);
    }

    public static void setPersonalizedAdEnabled(boolean enabled) {
        // apply updates the value in memory at once and writes the file in the background.
        preferences.edit().putBoolean("personalized", enabled).apply();
    }
}
