// Stand-in: a Play services internal value holder (a linked name/value node of its toString
// helper) that the library copy in app/auth (ObjectDescriptionBuilder, ChainNode, AuthResult)
// names; fields b (name), c (value), d (next).
package androidx.fragment.app;

public class e0_2 {
    public Object b;
    public Object c;
    public Object d;
}
