/*
 * Builds a dungeon cell in memory and then writes it into the world around a centre point. The
 * place methods record blocks in virtualCell at local coordinates, and preGenerate uses them to
 * lay out the outer shell and its lights. placeBlocks then offsets each recorded position by
 * cellCoordinateCenter, saves the block it is about to overwrite in replacedBlocks, and writes the
 * new block to worldObj. The static dungeonBlock must be set before any stone or light is placed,
 * because those methods call get() on it.
 */
package com.teltavel.plunderrummage.api.dungeons;

import com.google.common.base.Optional;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.abw;
import unnamed.aqz;
import unnamed.asp;
import unnamed.og;
import unnamed.uf;

public class CellGenerator {
	
	/**
	 * Three-level map keyed by x, then y, then z, the same shape as virtualCell, wrapped in place
	 * and get helpers.
	 */
	public static class CoordinateMap{
		
		public HashMap<Integer, HashMap<Integer, HashMap<Integer, BlockData>>> map = new HashMap<Integer, HashMap<Integer, HashMap<Integer, BlockData>>>();
		
		/**
		 * Missing inner maps are created and stored back, so the first place call builds all three
		 * levels. A second place at the same position replaces the earlier data.
		 */
		public void place(int i, int j, int k, BlockData d){
			HashMap<Integer, HashMap<Integer, BlockData>> yMap = map.get(i);
			if(yMap == null) yMap = new HashMap<Integer, HashMap<Integer, BlockData>>();
			
			HashMap<Integer, BlockData> zMap = yMap.get(j);
			if(zMap == null) zMap = new HashMap<>();
			
			zMap.put(k, d);
			yMap.put(j, zMap);
			map.put(i, yMap);
		}
		
		/**
		 * For a missing level, a fresh empty map is used but never stored, so looking up an
		 * unplaced position returns null and leaves the map unchanged.
		 */
		public BlockData get(int i, int j, int k){
			HashMap<Integer, HashMap<Integer, BlockData>> yMap = map.get(i);
			if(yMap == null) yMap = new HashMap<Integer, HashMap<Integer, BlockData>>();
			
			HashMap<Integer, BlockData> zMap = yMap.get(j);
			if(zMap == null) zMap = new HashMap<>();
			
			return zMap.get(k);
		}
		
	}
	
	/**
	 * Absent until other code assigns it. While it is absent, Guava's Optional.get throws
	 * IllegalStateException in placeDungeonStone and placeDungeonLight.
	 */
	public static Optional<aqz> dungeonBlock = Optional.absent();
	
	public abw worldObj;
	public CellCoordinate cellCoordinateCenter;
	/**
	 * Holds what the world contained at each written position, recorded at world coordinates just
	 * before placeBlocks overwrote it.
	 */
	public List<BlockData> replacedBlocks = new ArrayList<>();
	
	public uf creatingPlayer;
	public IDungeonPiece dungeonPiece;
	
	/**
	 * The mapping looks like this:
	 * Column X is indexed, then Y. Z holds the data.
	 * <X, <Y, <Z, data>>>
	 */
	public HashMap<Integer, HashMap<Integer, HashMap<Integer, BlockData>>> virtualCell = Maps.newHashMap();
	
	public CoordinateMap virtualMap = new CoordinateMap();
	
	/**
	 * The given position is the world point that local (0, 0, 0) maps to in placeBlocks. Nothing
	 * is recorded until preGenerate or a place method runs.
	 */
	public CellGenerator(abw world, int x, int y, int z, uf player, IDungeonPiece piece){
		worldObj = world;
		System.out.println(x + ", " + y + ", " + z);
		cellCoordinateCenter = new CellCoordinate(x, y, z);
		creatingPlayer = player;
		dungeonPiece = piece;
	}
	
	/**
	 * The loops cover x and z from -7 to 7 and y from 0 to 7, so local y 0 is the floor and the
	 * cell rises from the centre's height.
	 */
	public void preGenerate(){
		final int end = 7;
		
		//generating a hollow 15x8x15 shell with lights.
		for(int i = -end; i <= end; i++)
			for(int j = 0; j <= end; j++)
				for(int k = -end; k <= end; k++){
					// Stone goes in first at every position. Later calls for the same position
					// then replace the stored entry with air or a light.
					placeDungeonStone(i, j, k);
					//Hollow out the interior.
					if(i >= -(end - 1) && i <= (end - 1) && j > 0 && j < end && k >= -(end - 1) && k <= (end - 1))
						placeAir(i, j, k);
					// These lights are written at y 3, 0 and 7 on every j pass, after that pass's
					// stone. When a later pass puts stone at the same spot, the light is written
					// again, so the lights survive. For example, i = 7 and k = 3 give lights at
					// (7, 3, 3), (7, 0, 3) and (7, 7, 3).
					if(i == -end || i == end)																				//On the X walls
						if(k == -(end - 4) || k == (end - 4)){															//3 away from center
							placeDungeonLight(i, end - 4, k);
							placeDungeonLight(i, 0, k);
							placeDungeonLight(i, end, k);
						}
					// Produces four floor lights and four ceiling lights, at x and z of plus or
					// minus 3.
					if(i == -(end - 4) || i == (end - 4))																	//3 away from center
						if(k == -(end - 4) || k == (end - 4)){															//floor and ceiling only
							placeDungeonLight(i, 0, k);
							placeDungeonLight(i, end, k);
						}
				}
	}
	
	/**
	 * Air is recorded as id 0 with meta 0 and no tile.
	 */
	public void placeAir(int x, int y, int z){
		placeBlockInCell(x, y, z, 0, 0, null);
	}
	
	public void placeDungeonStone(int x, int y, int z){
		// The meta is the lighting count plus one, which is 7 with the six lighting values. That
		// is above every meta a light can get (0 to 5).
		placeBlockInCell(x, y, z, dungeonBlock.get().cF, IDungeonPiece.EnumDungeonLighting.allLighting().size() + 1, null);
	}
	
	public void placeDungeonLight(int x, int y, int z){
		// The piece's lighting becomes its index in allLighting, so DIM gives meta 2. A null
		// lighting finds no entry, and unboxing the null result throws NullPointerException.
		int meta = IDungeonPiece.EnumDungeonLighting.metaMap().get(dungeonPiece.getDungeonLighting());
		placeBlockInCell(x, y, z, dungeonBlock.get().cF, meta, null);
	}
	
	/**
	 * These overloads only record into the virtual cell at local coordinates, with meta 0 and no
	 * tile when those are omitted.
	 */
	public void placeBlock(int x, int y, int z, int blockID){
		placeBlockInCell(x, y, z, blockID, 0, null);		
	}
	
	public void placeBlock(int x, int y, int z, int blockID, int meta){
		placeBlockInCell(x, y, z, blockID, meta, null);
	}
	
	public void placeBlock(int x, int y, int z, int blockID, int meta, asp tile){
		placeBlockInCell(x, y, z, blockID, meta, tile);
	}
	
	/**
	 * Unlike the place methods, this calls into worldObj at once, at the local x, y, z offset by
	 * cellCoordinateCenter.
	 */
	public void spawnCreature(int x, int y, int z, og entity){
		entity.a(x + cellCoordinateCenter.xCoord, y + cellCoordinateCenter.yCoord, z + cellCoordinateCenter.zCoord);
		worldObj.d(entity);
	}
	
	///Virtual methods
	/**
	 * Place a given block into the virtual cell at the given local coordinates.
	 */
	private void placeBlockInCell(int x, int y, int z, int ID, int meta, asp tile){
		// Missing inner maps are created and put back, and a later call at the same position
		// replaces the earlier BlockData. The stored location is local, not a world position.
		HashMap<Integer, HashMap<Integer, BlockData>> yMap = virtualCell.get(x);
		if(yMap == null) yMap = new HashMap<Integer, HashMap<Integer, BlockData>>();
		
		HashMap<Integer, BlockData> zMap = yMap.get(y);
		if(zMap == null) zMap = new HashMap<>();
		
		BlockData d = new BlockData(x, y, z, ID, meta, tile);
		zMap.put(z, d);
		yMap.put(y, zMap);
		virtualCell.put(x, yMap);
	}
	
	/**
	 * Rotate <b>virtualCell</b> about the local origin by the given degrees.
	 * @param deg The degrees by which to rotate <b>virtualCell</b>
	 */
	public void rotate(int deg){
		HashMap<Integer, HashMap<Integer, HashMap<Integer, BlockData>>> replacement = Maps.newHashMap();
		System.out.println(virtualCell);
		for(int x : virtualCell.keySet()) //Index in X
			for(int y : virtualCell.get(x).keySet()) //Index in Y
				for(int z : virtualCell.get(x).get(y).keySet()){ //Index in Z. Top level is data
					double radius = Math.sqrt((x * x) + (z * z));
					double angle = Math.toDegrees(Math.atan2(z, x));
					angle += deg;
					int newX = (int) Math.round(radius * Math.cos(degRad(angle)));
					int newZ = (int) Math.round(radius * Math.sin(degRad(angle)));
					
					HashMap<Integer, HashMap<Integer, BlockData>> yMap = replacement.get(newX);
					if(yMap == null) yMap = new HashMap<Integer, HashMap<Integer, BlockData>>();
					
					HashMap<Integer, BlockData> zMap = yMap.get(y);
					if(zMap == null) zMap = new HashMap<>();
					
					BlockData dataAt = virtualCell.get(x).get(y).get(z);
					zMap.put(newZ, dataAt);
					yMap.put(y, zMap);
					replacement.put(newX, yMap);
				}
		virtualCell = replacement;
	}
	
	/**
	 * Place the blocks on the dungeon chunks starting from <b>cellCoordinateCenter</b>
	 */
	public void placeBlocks(){
		// Iterates HashMap key sets, so the blocks are written in no fixed order.
		for(int x : virtualCell.keySet()) //Index in X
			for(int y : virtualCell.get(x).keySet()) //Index in Y
				for(int z : virtualCell.get(x).get(y).keySet()){ //Index in Z. Top level is data
					// Converts local to world coordinates: local (-7, 0, 3) with centre (100, 64,
					// 200) lands at (93, 64, 203).
					int i = x + cellCoordinateCenter.xCoord;
					int j = y + cellCoordinateCenter.yCoord;
					int k = z + cellCoordinateCenter.zCoord;
					
					int currentID = worldObj.a(i, j, k);
					int currentMeta = worldObj.h(i, j, k);
					asp entity = worldObj.r(i, j, k);
					
					BlockData blockData;
					
					// A meta of 0 records only the id, and the tile is kept only when the meta is
					// above 0. So a tile at a zero-meta position is not recorded.
					if(currentMeta > 0)
						if(entity != null)
							blockData = new BlockData(i, j, k, currentID, currentMeta, entity);
						else
							blockData = new BlockData(i, j, k, currentID, currentMeta);
					else
						blockData = new BlockData(i, j, k, currentID);
					if(!replaceDataAdded(blockData))
						replacedBlocks.add(blockData);
					
					BlockData newData = virtualCell.get(x).get(y).get(z);
					// The previous block was captured above, before this write, so replacedBlocks
					// holds what was there beforehand.
					worldObj.f(i, j, k, newData.blockID, newData.blockMeta, 2);
					if(newData.tileEntity != null)
						worldObj.a(i, j, k, newData.tileEntity);
					worldObj.f(i, j, k, 2);
				}
		
	}
	
	/**
	 * Converts degrees to radians, for example 90 to about 1.5708.
	 */
	public double degRad(double deg){
		return deg * Math.PI / 180D;
	}
	
	private boolean replaceDataAdded(BlockData data){
		if(replacedBlocks.contains(data))
			return true;
		return false;
	}
	
	/**
	 * Pairs a position with a block id, a meta (0 when not given) and an optional tile.
	 * virtualCell entries hold local positions and replacedBlocks entries hold world positions.
	 */
	private static class BlockData{
		
		private static class RealBlockLocation{
			
			public int xCoord;
			public int yCoord;
			public int zCoord;
			
			public RealBlockLocation(int x, int y, int z){
				xCoord = x;
				yCoord = y;
				zCoord = z;
			}
			
			public boolean equals(Object o){
				if(!(o instanceof RealBlockLocation))
					return false;
				RealBlockLocation l = (RealBlockLocation) o;
				return xCoord == l.xCoord && yCoord == l.yCoord && zCoord == l.zCoord;
			}
			
		}
		
		public RealBlockLocation blockLocation;
		public int blockID;
		public int blockMeta = 0;
		public asp tileEntity;
		
		public BlockData(int i, int j, int k, int blockID){
			blockLocation = new RealBlockLocation(i, j, k);
			this.blockID = blockID;
		}
		
		public BlockData(int i, int j, int k, int blockID, int meta){
			this(i, j, k, blockID);
			blockMeta = meta;
		}
		
		public BlockData(int i, int j, int k, int blockID, int meta, asp entity){
			this(i, j, k, blockID, meta);
			tileEntity = entity;
		}
		
		/**
		 * Compares only blockLocation and ignores the id, meta and tile.
		 */
		public boolean equals(Object o){
			if(!(o instanceof BlockData))
				return false;
			BlockData data = (BlockData) o;
			return blockLocation.equals(data.blockLocation);
		}
	}
	
}
