package app.callback;

import com.cydator.sdk.feature.model.RecordList;

import java.util.ArrayList;

import app.util.Pair;

/**
 * Receives either the loaded records or an error message.
 */
public interface RecordCallback {
    /**
     * The pair holds a list of records together with one separate record.
     */
    void onRecordsLoaded(Pair<? extends ArrayList<RecordList>, ? extends RecordList> records);
    void onError(String msg);
}
