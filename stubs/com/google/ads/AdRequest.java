package com.google.ads;

/**
 * Stand-in for the ad service's request: a default request with no targeting data.
 */
public class AdRequest {
}
