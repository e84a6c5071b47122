/*
 * Keeps static sets of registered dungeon rooms and entrances and hands out a weighted random pick
 * from them. Each pick wraps the candidates in WeightedType with the piece's getWeight value and
 * passes them, with the Random, to mi.a. The result is cast back, and the method returns a new
 * instance of the chosen class made through its no-argument constructor, or the registered object
 * itself if that fails.
 */
package com.teltavel.plunderrummage.api.dungeons;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import unnamed.acq;
import unnamed.mi;
import unnamed.mj;

public class DungeonRegistry {
	
	/**
	 * HashSet, so registering an object equal to one already held adds nothing, and the iteration
	 * order is not fixed.
	 */
	private static Set<IDungeonRoom> dungeonRooms = new HashSet<>();
	
	private static Set<IDungeonEntrance> dungeonEntrances = new HashSet<>();
	
	public static void registerDungeonRoom(IDungeonRoom room){
		dungeonRooms.add(room);
	}
	
	/**
	 * Returns the live set, so changes made through it alter the registry.
	 */
	public static Set<IDungeonRoom> getDungeonRooms(){
		return dungeonRooms;
	}
	
	public static IDungeonRoom getRandomDungeonRoom(Random r){
		
		//Wrap each room in a weighted entry so a random room can be picked by weight
		Set<WeightedType> set = new HashSet<>();
		
		for(IDungeonRoom room : dungeonRooms){
			int weight = room.getWeight();
			set.add(new WeightedType(weight, room));
		}
		
		WeightedType ret = (WeightedType) mi.a(r, set);
		
		// The new instance is made by reflection. Any failure, such as a missing public
		// no-argument constructor, falls back to the registered object.
		Class roomClass = ret.type.getClass();
		
		try{
			return (IDungeonRoom) roomClass.newInstance();
		}catch(Exception e){
			return (IDungeonRoom) ret.type;
		}
	
	}
	
	private static class WeightedType extends mj{
		
		private IDungeonPiece type;
		
		public WeightedType(int weight, IDungeonPiece piece) {
			super(weight);
			this.type = piece;
		}

		public WeightedType(int weight) {
			super(weight);
		}
		
	}
	
	public static void registerDungeonEntrance(IDungeonEntrance entrance){
		// Null entrances and entrances with null biome names are dropped without notice.
		if(entrance == null) return;
		if(entrance.getValidBiomeNames() == null) return;
		
		dungeonEntrances.add(entrance);
	}
	
	/**
	 * A null biome returns null before any selection. Otherwise biome.y must equal one of an
	 * entrance's names exactly, case included.
	 */
	public static IDungeonEntrance getRandomDungeonEntranceForBiome(acq biome, Random r){
		if(biome == null) return null;
		
		Set<WeightedType> validEntrances = new HashSet<>();
		
		for(IDungeonEntrance entrance : dungeonEntrances){
			List<String> names = entrance.getValidBiomeNames();
			String biomeName = biome.y;
			if(names.contains(biomeName)){
				System.out.println(biomeName);
				validEntrances.add(new WeightedType(entrance.getWeight(), entrance));
			}
		}
		
		WeightedType ret = (WeightedType) mi.a(r, validEntrances);
		
		Class entranceClass = ret.type.getClass();
		
		try{
			return (IDungeonEntrance) entranceClass.newInstance();
		}catch(Exception e){
			return (IDungeonEntrance) ret.type;
		}
		
	}
	
}
