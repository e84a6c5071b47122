/*
 * Defines a room piece that supplies fixed layout data: four chest spots around the centre at y =
 * 1, one key chest spot above the centre, every door from CellRoomLocation.getAllDoors, weight 10,
 * EASY loot and BRIGHT lighting. populateRoom places four lights, one aqz.ag block at (3, 1, 3)
 * and a tr at the centre. generateRandomSkeletonEnemy builds that tr and gives it a randomly
 * picked item.
 */
package com.teltavel.plunderrummage.dungeons.rooms;

import com.teltavel.plunderrummage.api.dungeons.CellGenerator;
import com.teltavel.plunderrummage.api.dungeons.IDungeonPiece;
import com.teltavel.plunderrummage.api.dungeons.IDungeonRoom;

import java.util.ArrayList;
import java.util.List;

import unnamed.abw;
import unnamed.aqz;
import unnamed.tr;
import unnamed.wp;
import unnamed.xj;
import unnamed.yc;
import unnamed.ye;
import unnamed.zl;

public class DungeonRoomEmpty implements IDungeonRoom {

	@Override
	public List<CellRoomLocation> getChestLocations() {
		List<CellRoomLocation> ret = new ArrayList<CellRoomLocation>();
		
		// The four chest spots are the cells one step along x or z from (0, 1, 0), where
		// populateRoom spawns the tr.
		ret.add(new CellRoomLocation(0, 1, -1));
		ret.add(new CellRoomLocation(0, 1, 1));
		ret.add(new CellRoomLocation(1, 1, 0));
		ret.add(new CellRoomLocation(-1, 1, 0));
		
		return ret;
	}

	@Override
	public List<CellRoomLocation> getKeyChestLocations() {
		List<CellRoomLocation> ret = new ArrayList<CellRoomLocation>();
		
		// The key chest sits at (0, 2, 0), directly above the spawn cell used in populateRoom.
		ret.add(new CellRoomLocation(0, 2, 0));
		
		return ret;
	}

	@Override
	public int getWeight() {
		return 10;
	}

	@Override
	public List<CellRoomLocation> getDoorCenterLocations() {
		return CellRoomLocation.getAllDoors();
	}

	@Override
	public void populateRoom(CellGenerator generator) {
		
		// Lights go at every combination of x = ±6 and z = ±6, all at y = 1.
		generator.placeDungeonLight(-6, 1, -6);
		generator.placeDungeonLight(6, 1, 6);
		generator.placeDungeonLight(-6, 1, 6);
		generator.placeDungeonLight(6, 1, -6);
		
		generator.placeBlock(3, 1, 3, aqz.ag.cF);
		
		//place a skeleton
		tr skeleton = generateRandomSkeletonEnemy(generator.worldObj);
		generator.spawnCreature(0, 1, 0, skeleton);
		
	}
	
	/**
	 * Builds a tr in the given world and passes one stack to c with slot argument 0. The stack's
	 * yc.g entry is picked uniformly, using the world's s random source, from the entries that are
	 * zl, wp or xj instances. If no entry matches, nextInt(0) throws IllegalArgumentException.
	 */
	private tr generateRandomSkeletonEnemy(abw world) {
		
		tr skeleton = new tr(world);
		
		List<Integer> weaponIDs = new ArrayList<Integer>();
		
		for (yc item : yc.g) {
			if (item instanceof zl || item instanceof wp || item instanceof xj) {
				// The cv field is stored here and later used as an index back into yc.g to build
				// the stack.
				weaponIDs.add(item.cv);
			}
		}
		
		int itemID = weaponIDs.get(world.s.nextInt(weaponIDs.size()));
		
		ye stack = new ye(yc.g[itemID]);
		
		skeleton.c(0, stack);
		
		return skeleton;
	}

	@Override
	public EnumDungeonChestLoot getChestLoot() {
		return EnumDungeonChestLoot.EASY;
	}

	@Override
	public IDungeonPiece.EnumDungeonLighting getDungeonLighting() {
		return IDungeonPiece.EnumDungeonLighting.BRIGHT;
	}

	@Override
	public String getName() {
		return "Dungeon Room Empty";
	}
	
}
