/*
 * Dungeon piece that builds an entrance into a CellGenerator and limits itself to biomes listed by
 * name.
 */
package com.teltavel.plunderrummage.api.dungeons;

import java.util.List;

public interface IDungeonEntrance extends IDungeonPiece{

	public abstract void generateEntrance(CellGenerator cell);
	
	public abstract List<String> getValidBiomeNames();

	public abstract int getStaircaseHeight();

}
