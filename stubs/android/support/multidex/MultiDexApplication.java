/*
 * Stand-in for the support library's MultiDexApplication. The served multidex 1.0.3 throws under
 * Robolectric (MultiDex.install can't parse a desktop JVM's version, then looks for an APK); on a
 * VM with built-in multidex it does nothing beyond Application, so this is a plain subclass.
 */
package android.support.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
