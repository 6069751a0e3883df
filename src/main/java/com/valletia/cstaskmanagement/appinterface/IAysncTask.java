/*
 * Three callbacks for before, during and after a background job; nothing in the interface enforces
 * their order.
 */
package com.valletia.cstaskmanagement.appinterface;

public interface IAysncTask {
    void onPreExecute();

    void doInBackground();

    void onPostExecute();
}
