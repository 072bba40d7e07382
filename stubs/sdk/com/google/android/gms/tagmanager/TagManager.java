/*
 * Stand-in for Google Tag Manager (play-services-tagmanager is not served here): loads no container from
 * any server, answers a load at once with an empty container, and keeps the events pushed to its data layer.
 */
package com.google.android.gms.tagmanager;

import android.content.Context;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public class TagManager {
    private static TagManager instance;
    private final DataLayer dataLayer = new DataLayer();

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) instance = new TagManager();
        return instance;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    public void setVerboseLoggingEnabled(boolean enabled) {}

    /** The pending load of a container: it is ready at once, with no tags */
    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(String containerId, int defaultContainerResourceId) {
        ContainerHolder holder = () -> Status.RESULT_SUCCESS;
        return new PendingResult<ContainerHolder>() {
            @Override public ContainerHolder await() { return holder; }
            @Override public ContainerHolder await(long time, TimeUnit unit) { return holder; }
            @Override public void cancel() {}
            @Override public boolean isCanceled() { return false; }
            // The callback runs inside this call, while Tag Manager answers only after a container
            // has loaded.
            @Override public void setResultCallback(ResultCallback<? super ContainerHolder> callback) { callback.onResult(holder); }
            @Override public void setResultCallback(ResultCallback<? super ContainerHolder> callback, long time, TimeUnit unit) {
                callback.onResult(holder);
            }
        };
    }
}
