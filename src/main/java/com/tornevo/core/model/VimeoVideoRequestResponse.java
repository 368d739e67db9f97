/*
 * Wraps one Request under request, null when absent.
 */
package com.tornevo.core.model;

public class VimeoVideoRequestResponse {
    private Request request;

    public Request getRequest() {
        return request;
    }
}
