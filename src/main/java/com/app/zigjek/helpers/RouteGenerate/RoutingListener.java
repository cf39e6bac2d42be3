/*
 * Callback contract of AbstractRouting: onRoutingStart comes first, on the thread that called
 * execute, and then exactly one of failure or success follows.
 */
package com.app.zigjek.helpers.RouteGenerate;

import java.util.List;

/**
 * Told, on the main thread, how a directions request went.
 */
public interface RoutingListener {
    void onRoutingFailure(RouteException e);

    void onRoutingStart();

    /**
     * @param route              the routes found, in the order the directions service gave them
     * @param shortestRouteIndex the index in route of the shortest one by distance
     */
    void onRoutingSuccess(List<Route> route, int shortestRouteIndex);

    void onRoutingCancelled();
}
