// Stand-in for Firebase's start-up (m initializes the app's analytics); no service is reached.
package e.c.d;

import android.content.Context;

public class c_2 {
    public static void m(Context context) {
    }
}
