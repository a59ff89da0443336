/*
 * Carries no data; only its type tells receivers what happened.
 */
package com.brirovia.uniapp2.event;

public class LocationEvent {
}
