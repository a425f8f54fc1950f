// Stand-in: an ML Kit / Play services internal builder (field values a..e) that the library copy in app/auth names;
// members are the ones it reads.
package com.google.android.gms.internal.firebase_auth_api;

public class ih_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object u;
}
