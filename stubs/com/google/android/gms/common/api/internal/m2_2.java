// Stand-in: an ML Kit / Play services internal builder (field value a) that the library copy in app/auth names;
// members are the ones it reads.
package com.google.android.gms.common.api.internal;

public class m2_2 {
    public Object a;
}
