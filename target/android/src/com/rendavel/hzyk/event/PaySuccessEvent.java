package com.rendavel.hzyk.event;

/**
 * Has no fields, so subscribers react to the class alone.
 */
public class PaySuccessEvent {
}
