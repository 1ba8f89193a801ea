/*
 * Target for events; Analytics calls send on each registered Sender in array order.
 */
package com.lorrifen.core.analytics;

public abstract class Sender {

    public abstract void send(Event event);
}
