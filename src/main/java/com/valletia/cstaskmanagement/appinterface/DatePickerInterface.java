/*
 * Callback that receives a chosen date as two strings, plus a flag marking whether it is the
 * from-date.
 */
package com.valletia.cstaskmanagement.appinterface;

public interface DatePickerInterface {

    void onDatePicked(String date, String displayDate, boolean isFromDate);
}
