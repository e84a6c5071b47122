/*
 * Contract shared by dungeon rooms and entrances: a name, a selection weight, and a lighting level
 * whose position in allLighting becomes the light block's metadata.
 */
package com.teltavel.plunderrummage.api.dungeons;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface IDungeonPiece {
	
	/**
	 * Return the name of this dungeon piece
	 */
	public abstract String getName();
	
	/**
	 * Return the lighting of the dungeon piece's texture.
	 */
	public abstract EnumDungeonLighting getDungeonLighting();
	
	/**
	 * Return the item weight of this piece
	 */
	public abstract int getWeight();
	
	/**
	 * Order matters: the index in allLighting() is used as the block metadata
	 */
	public enum EnumDungeonLighting{
		
		NONE(0),
		DARK(2),
		DIM(5),
		POOR(8),
		FAIR(11),
		BRIGHT(15);
		
		/**
		 * metaMap does not use this value. The meta comes from list position, so BRIGHT has
		 * lightValue 15 but meta 5.
		 */
		public final int lightValue;
		
		private EnumDungeonLighting(int i){
			lightValue = i;
		}
		
		/**
		 * Builds a new map on every call, mapping each value to its index, for example NONE to 0
		 * and FAIR to 4.
		 */
		public static HashMap<EnumDungeonLighting, Integer> metaMap(){
			HashMap<EnumDungeonLighting, Integer> ret = new HashMap<EnumDungeonLighting,Integer>();
		
			for(int i = 0; i < allLighting().size(); i++){
				ret.put(allLighting().get(i), i);
			}
			
			return ret;
		}
		
		public static List<EnumDungeonLighting> allLighting(){
			List<EnumDungeonLighting> ret = new ArrayList<>();
			
			ret.add(NONE);
			ret.add(DARK);
			ret.add(DIM);
			ret.add(POOR);
			ret.add(FAIR);
			ret.add(BRIGHT);
			
			return ret;
		}
		
	}

}
