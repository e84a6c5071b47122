/*
 * Integer x, y, z position with value equality and a "(x, y, z)" string form, for example (1, 2,
 * 3).
 */
package com.teltavel.plunderrummage.api.dungeons;

public class CellCoordinate {
	
	public int xCoord;
	public int yCoord;
	public int zCoord;
	
	public CellCoordinate(int x, int y, int z){
		xCoord = x;
		yCoord = y;
		zCoord = z;
	}
	
	public String toString(){
		return String.format("(%d, %d, %d)", xCoord, yCoord, zCoord);
	}
	
	/**
	 * Two coordinates are equal only when all three values match. Null or any other type gives
	 * false.
	 */
	public boolean equals(Object o){
		if(!(o instanceof CellCoordinate))
			return false;
		CellCoordinate coord  = (CellCoordinate) o;
		return coord.xCoord == xCoord && coord.yCoord == yCoord && coord.zCoord == zCoord;
	}
	
}
