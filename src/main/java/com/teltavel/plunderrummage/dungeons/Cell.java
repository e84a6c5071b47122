/*
 * Holds a cell's fixed grid position and numeric ID, and prints them as "(x, y, z) ID: n".
 */
package com.teltavel.plunderrummage.dungeons;

public class Cell {

	final public int cellX;
	final public int cellY;
	final public int cellZ;

	final public int cellID;

	final public static int cellSize = 15;

	public Cell(int cellX, int cellY, int cellZ, int ID) {
		this.cellX = cellX;
		this.cellY = cellY;
		this.cellZ = cellZ;
		cellID = ID;
	}

	public String toString() {
		return String.format("(%d, %d, %d) ID: %d", cellX, cellY, cellZ, cellID);
	}
}
