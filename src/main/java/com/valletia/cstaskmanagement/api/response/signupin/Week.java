/*
 * Week choice for drop-downs, built with the two-argument constructor or filled by Gson, offering
 * weekName as both labels and weekId as the object id through SpinnerInterface. It is a plain
 * object with no Sugar ORM storage.
 */
package com.valletia.cstaskmanagement.api.response.signupin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valletia.cstaskmanagement.appinterface.SpinnerInterface;

public class Week implements SpinnerInterface {

    @Expose
    @SerializedName("week_name")
    private String weekName;

    @Expose
    @SerializedName("week_id")
    private int weekId;

    public Week() {
    }

    public Week(String weekName, int weekId) {
        this.weekName = weekName;
        this.weekId = weekId;
    }

    public String getWeekName() {
        return weekName;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    public int getWeekId() {
        return weekId;
    }

    public void setWeekId(int weekId) {
        this.weekId = weekId;
    }

    @Override
    public String getDropDownViewLabel() {
        return getWeekName();
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    /**
     * Does nothing, so the label can only change through setWeekName.
     */
    @Override
    public void setNewLabel(String label) {
    }

    @Override
    public String getViewLabel() {
        return getWeekName();
    }

    /**
     * Widens weekId to long; e.g. weekId 3 yields 3L.
     */
    @Override
    public long getObjId() {
        return getWeekId();
    }

    @Override
    public Week getObj() {
        return this;
    }
}
