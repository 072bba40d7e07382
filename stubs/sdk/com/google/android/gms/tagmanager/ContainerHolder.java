/*
 * Stand-in for Google Tag Manager (play-services-tagmanager is not served here): loads no container from
 * any server, answers a load at once with an empty container, and keeps the events pushed to its data layer.
 */
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.Result;

public interface ContainerHolder extends Result {}
