/*
 * Contract for items shown in drop-downs: the wrapped object, two labels, a checked flag, a label
 * setter and a numeric id.
 */
package com.valletia.cstaskmanagement.appinterface;

public interface SpinnerInterface {

    Object getObj();
    String getDropDownViewLabel();

    boolean isChecked();

    void setNewLabel(String label);

    String getViewLabel();

    long getObjId();
}
