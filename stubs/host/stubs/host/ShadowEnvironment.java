// Stand-in: the host's part of Environment. A device's shared storage is mounted (the album, the
// saved pictures and the update package live there); Robolectric reports it removed unless told
// otherwise, so the app would write beside its storage. Here it is mounted, as on a device.
package stubs.host;

import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Environment.class)
public class ShadowEnvironment extends org.robolectric.shadows.ShadowEnvironment {

    @Implementation
    protected static String getExternalStorageState() {
        return Environment.MEDIA_MOUNTED;
    }
}
