// Stand-in: the host's part of SoLoader. Robolectric is the app's host here and has no folder of
// native libraries (a device always has one), so SoLoader.init and loadLibrary do nothing.
package stubs.host;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SoLoader.class)
public class ShadowSoLoader {

    @Implementation
    public static void init(Context context, int flags) {
    }

    @Implementation
    public static void init(Context context, boolean nativeExopackage) {
    }

    @Implementation
    public static boolean loadLibrary(String shortName) {
        return false;
    }
}
