/*
 * Holds one tiles screen payload as read-only fields: bottom navigation and drawer entries, a
 * theme, a tile span, the tile list and an active value. Nothing here assigns them, so any field
 * never filled stays null, or 0 for active.
 */
package com.tornevo.core.model;

import java.util.List;

public class TilesModel {
    private List<BottomNavModel> bottomNav;
    private List<NavDrawerModel> navDrawer;
    private String theme;
    private String tileSpan;
    private List<Tile> tiles;
    private int active;

    public List<BottomNavModel> getBottomNav() {
        return bottomNav;
    }

    public List<NavDrawerModel> getNavDrawer() {
        return navDrawer;
    }

    public String getTheme() {
        return theme;
    }

    public String getTileSpan() {
        return tileSpan;
    }

    public List<Tile> getTiles() {
        return tiles;
    }

    /**
     * Returns the int field active as stored, not a boolean; it reads 0 when never set.
     */
    public int isActive() {
        return active;
    }
}
