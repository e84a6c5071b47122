/*
 * Contract for a dungeon room: it fills a CellGenerator, names a chest loot tier, and lists local
 * positions for chests, key chests and door centres.
 */
package com.teltavel.plunderrummage.api.dungeons;

import java.util.ArrayList;
import java.util.List;

public interface IDungeonRoom extends IDungeonPiece{

	/**
	 * Populate the dungeon with whatever entities/blocks are desired
	 */
	public abstract void populateRoom(CellGenerator cell);
	public abstract EnumDungeonChestLoot getChestLoot();
	public abstract List<CellRoomLocation> getChestLocations();
	public abstract List<CellRoomLocation> getKeyChestLocations();
	public abstract List<CellRoomLocation> getDoorCenterLocations();
	
	/**
	 * Usually used to identify the opening location of a dungeon chunk, can be used other ways
	 * as well.
	 */
	public static class CellRoomLocation{
		
		/**
		 * Door centres sit on the cell walls at x or z of plus or minus 7, two blocks above the
		 * local floor at y 0, which matches the shell laid out by CellGenerator.preGenerate.
		 */
		public static CellRoomLocation DOOR_NORTH = new CellRoomLocation(7, 2, 0);
		public static CellRoomLocation DOOR_SOUTH = new CellRoomLocation(-7, 2, 0);
		public static CellRoomLocation DOOR_EAST = new CellRoomLocation(0, 2, 7);
		public static CellRoomLocation DOOR_WEST = new CellRoomLocation(0, 2, -7);
		
		public int xCoord;
		public int yCoord;
		public int zCoord;
		
		public CellRoomLocation(int i, int j, int k){
			xCoord = i;
			yCoord = j;
			zCoord = k;
		}
		
		/**
		 * Returns a new list on each call, ordered north, south, east, west, holding the shared
		 * static instances.
		 */
		public static List<CellRoomLocation> getAllDoors(){
			List<CellRoomLocation> ret = new ArrayList<>();
			
			ret.add(DOOR_NORTH);
			ret.add(DOOR_SOUTH);
			ret.add(DOOR_EAST);
			ret.add(DOOR_WEST);
			
			return ret;
		}
		
	}
	
	public enum EnumDungeonChestLoot{
		EASY,
		MEDIUM,
		HARD
	}

}
