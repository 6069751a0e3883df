/*
 * Shared cleanup hook; each view model releases its held references in destroy.
 */
package com.valletia.cstaskmanagement.viewmodel;

public interface ViewModel {
    void destroy();
}
