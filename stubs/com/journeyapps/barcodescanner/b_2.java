// Stand-in: CameraX/Firebase/zxing internal type that the merged dispatch classes (app.dispatch2.*)
// name in their library cases (nothing in the app constructs these); members are the ones those cases use.
package com.journeyapps.barcodescanner;

import android.app.Activity;

public class b_2 {
    public Activity a;
    public boolean d;

    public void a() {
        if (a != null) {
            a.finish();
        }
    }
}
