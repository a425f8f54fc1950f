package com.melbevio.pop;

/**
 * Ids of the bindable variables. _all reports a change of every property; item is the row model
 * that the list adapters set on their item bindings (the bindings notify it as 58).
 */
public class BR {
    public static final int _all = 0;

    public static final int item = 58;
}
