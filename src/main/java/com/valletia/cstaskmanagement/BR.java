/*
 * Assigns numeric IDs to three binding variable names, zero meaning all.
 */
package com.valletia.cstaskmanagement;

public class BR {
    public static final int _all = 0;
    public static final int model = 2;
    public static final int viewModel = 1;
}
