// Stands in for Volley's Volley.newRequestQueue.
package a3;

import android.content.Context;

import z2.o_2;

public class l_2 {
    public static o_2 a(Context context) {
        return new o_2();
    }
}
