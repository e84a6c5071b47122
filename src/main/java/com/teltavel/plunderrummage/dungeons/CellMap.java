/*
 * Tracks which grid positions hold cells and keeps three indexes over them. addCell fills all of
 * them in one call: the x→y→z lookup, the insertion-ordered list, and either the main path (where
 * each cell starts its own branch list) or the branch list of the given root. getCell returns null
 * wherever any level of the lookup is missing.
 */
package com.teltavel.plunderrummage.dungeons;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CellMap {

	public HashMap<Integer, HashMap<Integer, HashMap<Integer, Cell>>> cells = new HashMap<Integer, HashMap<Integer, HashMap<Integer, Cell>>>();

	final public int centerX;
	final public int centerY;
	final public int centerZ;

	public int totalCells = 0;

	public List<Cell> orderedCellList = new ArrayList<Cell>();

	public List<Cell> mainPath = new ArrayList<Cell>();

	public HashMap<Integer, List<Cell>> branchList = new HashMap<Integer, List<Cell>>();

	public int currentPath;

	public CellMap(int centerX, int centerY, int centerZ) {
		this.centerX = centerX;
		this.centerY = centerY;
		this.centerZ = centerZ;
	}

	public boolean isCellFree(int x, int y, int z) {
		return getCell(x, y, z) == null;
	}

	public Cell getCell(int x, int y, int z) {
		HashMap<Integer, HashMap<Integer, Cell>> yMap = cells.get(x);
		if (yMap == null) {
			return null;
		} else {
			HashMap<Integer, Cell> zMap = yMap.get(y);
			if (zMap == null) {
				return null;
			} else {
				return cells.get(x).get(y).get(z);
			}
		}
	}

	public boolean canAddCell(int x, int y, int z) {
		return isCellFree(x, y, z);
	}

	public void addCell(int x, int y, int z, boolean onMainPath, int rootCellID) {
		if (canAddCell(x, y, z)) {
			HashMap<Integer, HashMap<Integer, Cell>> yMap = cells.get(x);
			if (yMap == null) {
				yMap = new HashMap<Integer, HashMap<Integer, Cell>>();
			}
			HashMap<Integer, Cell> zMap = yMap.get(y);
			if (zMap == null) {
				zMap = new HashMap<Integer, Cell>();
			}
			// IDs come from totalCells, so they run 0, 1, 2… in insertion order and equal each
			// cell's index in orderedCellList.
			Cell newCell = new Cell(x, y, z, totalCells);
			zMap.put(z, newCell);
			yMap.put(y, zMap);
			totalCells++;
			cells.put(x, yMap);
			if (onMainPath) {
				this.mainPath.add(newCell);
				List<Cell> cellBranch = new ArrayList<Cell>();
				cellBranch.add(newCell);
				branchList.put(newCell.cellID, cellBranch);
			} else {
				// With root -1, or a root that has no branch list, the cell joins only the lookup
				// and the ordered list.
				if (rootCellID != -1) {
					List<Cell> cellBranch = branchList.get(rootCellID);
					if (cellBranch != null) {
						cellBranch.add(newCell);
					}
				}
			}
			orderedCellList.add(newCell);
		}
	}
}
