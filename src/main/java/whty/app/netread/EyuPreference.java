/*
 * Wraps one private SharedPreferences file behind a lazily created singleton. Each read reopens
 * that file through the application context, so the context must be set before any getter runs.
 */
package whty.app.netread;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, read through EyuApplication.context.
 */
public class EyuPreference {

    private static final String NAME = "eyu_preference";
    private static EyuPreference instance;

    public static synchronized EyuPreference I() {
        if (instance == null) {
            instance = new EyuPreference();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return EyuApplication.context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public String getPersonId() {
        // An absent personId reads as the empty string, not null.
        return preferences().getString("personId", "");
    }
}
