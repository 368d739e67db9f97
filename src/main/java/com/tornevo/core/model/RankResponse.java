/*
 * Wraps one RankModel under data, with no setter or constructor of its own.
 */
package com.tornevo.core.model;

public class RankResponse {
    private RankModel data;

    public RankModel getData() {
        return data;
    }
}
