/*
 * Wraps a single UserRankItem under data, and the getter returns it unchanged.
 */
package com.tornevo.core.model;

public class OmrUserRankModel {
    private UserRankItem data;

    public UserRankItem getData() {
        return data;
    }
}
