package com.yp.agential.event;

/**
 * Carries no fields, so the event's type alone is the signal.
 */
public class PlaceRefreshEvent {
}
