// Stand-in for the AMap search SDK's RidePath (the real SDK is not served here): one ride route, its
// length in metres.
package com.amap.api.services.route;

/**
 * Only the distance, unlike AMap, whose ride path also has a duration and steps.
 */
public class RidePath {
    private final float distance;

    RidePath(float distance) {
        this.distance = distance;
    }

    public float getDistance() {
        return distance;
    }
}
