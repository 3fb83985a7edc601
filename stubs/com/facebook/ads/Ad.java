// Stand-in for the Audience Network SDK's Ad: the ad that listeners are told about. Written from
// this app's callers.
package com.facebook.ads;

public interface Ad {

    void destroy();
}
