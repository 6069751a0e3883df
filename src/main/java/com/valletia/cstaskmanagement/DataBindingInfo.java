/*
 * Declares an empty public class with no fields or methods.
 */
package com.valletia.cstaskmanagement;

public class DataBindingInfo {
}
