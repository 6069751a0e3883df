/*
 * Runs an IAysncTask listener's three callbacks through AsyncTask: onPreExecute and onPostExecute
 * on the UI thread, doInBackground on a worker thread. Each callback is skipped when the listener
 * is null, and no parameters, progress or results are carried.
 */
package com.valletia.cstaskmanagement.async;

import android.os.AsyncTask;

import com.valletia.cstaskmanagement.appinterface.IAysncTask;

public class BaseAyncTask extends AsyncTask<Void, Void, Void> {
    private IAysncTask listiner;

    public BaseAyncTask(IAysncTask listiner) {
        super();
        this.listiner = listiner;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(listiner != null){
            listiner.onPreExecute();
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        if(listiner != null){
            listiner.doInBackground();
        }
        // The result type is Void, so null is the only value; the listener reports its own
        // outcome.
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if(listiner != null){
            listiner.onPostExecute();
        }
    }
}
