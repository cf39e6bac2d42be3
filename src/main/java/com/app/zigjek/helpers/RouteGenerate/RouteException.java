/*
 * An exception that carries the directions status alongside its message, so a listener can tell a
 * refused request from one that never got an answer.
 */
package com.app.zigjek.helpers.RouteGenerate;

/**
 * A directions request that gave no route: the service's status (or "" when it was not reached)
 * and its message.
 */
public class RouteException extends Exception {

    /**
     * Never null when built by AbstractRouting, because optString returns "" for a missing status.
     */
    private final String statusCode;

    public RouteException(String statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
