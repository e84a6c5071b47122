/*
 * Builds a dungeon in the world from a grid of cells spaced 16 blocks apart. The constructor fixes
 * the centre and the entrance type. generate then grows a main path of rooms from the centre by a
 * random walk, adds short branches off main path cells, and cuts doors between consecutive cells
 * of every path. Last, it builds an entrance cell above the centre with a shaft down. currentSize
 * caps the total rooms for all paths, and roomRunningList stays in step with cell IDs.
 */
package com.teltavel.plunderrummage.dungeons;

import com.teltavel.guffcore.TaggingUtility;
import com.teltavel.plunderrummage.ChestLogic;
import com.teltavel.plunderrummage.PlunderRummage;
import com.teltavel.plunderrummage.PlunderRummageProxy;
import com.teltavel.plunderrummage.api.dungeons.CellGenerator;
import com.teltavel.plunderrummage.api.dungeons.Direction;
import com.teltavel.plunderrummage.api.dungeons.DungeonRegistry;
import com.teltavel.plunderrummage.api.dungeons.IDungeonEntrance;
import com.teltavel.plunderrummage.api.dungeons.IDungeonPiece;
import com.teltavel.plunderrummage.api.dungeons.IDungeonRoom;
import com.teltavel.plunderrummage.block.TileEntityDungeonDoor;
import com.teltavel.plunderrummage.item.ItemKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import unnamed.abw;
import unnamed.acq;
import unnamed.adr;
import unnamed.aqz;
import unnamed.ary;
import unnamed.mi;
import unnamed.mj;
import unnamed.uf;
import unnamed.ye;

public class DungeonGenerator {

	public Random rand = new Random();

	public CellMap cellMap;

	private final int centerOffset = 16;

	// Generation values
	public final int maxSize = new Random().nextInt(21) + 9;
	/**
	 * Rooms created so far across all paths; maxSize, drawn once from 9 to 29, bounds it.
	 */
	public int currentSize = 0;

	public final uf creatingPlayer;
	public final ye creatingItemStack;
	public final abw worldObj;
	private IDungeonEntrance dungeonEntrance;
	private int[] locationToGenerateEntrance;

	public List<String> usedKeyNames = new ArrayList<String>();

	public DungeonGenerator(abw worldObj, uf player, ye itemStack) {
		creatingItemStack = itemStack;
		creatingPlayer = player;
		this.worldObj = worldObj;
		int[] search = generateSearchRegion(itemStack, worldObj);
		cellMap = new CellMap(search[0], search[1], search[2]);
		System.out.println(Direction.NORTH.rotated(90));
	}

	/**
	 * Acts only while the stack's generateCoords flag is unset: it stores a search point 100 to
	 * 200 blocks from the saved coordinates, sets the flag, and derives the centre from that
	 * point; otherwise it returns {0, 0, 0}.
	 */
	public int[] generateSearchRegion(ye stack, abw worldObj) {
		int[] ret = new int[3];
		boolean alreadySearched = TaggingUtility.getBoolean(stack, "mapInfo", "generateCoords");
		if (!alreadySearched) {
			// x and z share one radius and angle, so the offset lies on one circle; e.g.
			// radius 150 at angle 90 adds 150 to x.
			int distance = 100 + worldObj.s.nextInt(101);
			double angle = Math.PI * worldObj.s.nextInt(360) / 180;
			int x = (int) (TaggingUtility.getInt(stack, "mapInfo", "xCoord") + distance
					* Math.sin(angle));

			int z = (int) (TaggingUtility.getInt(stack, "mapInfo", "zCoord") + distance
					* Math.cos(angle));

			int y = getTopSolidBlock(x, z);
			TaggingUtility.setBoolean(stack, "mapInfo", "generateCoords", true);
			TaggingUtility.setInt(stack, "mapInfo", "xSearch", x);
			TaggingUtility.setInt(stack, "mapInfo", "ySearch", y);
			TaggingUtility.setInt(stack, "mapInfo", "zSearch", z);
			ret = generateDungeon(stack);
		}
		return ret;
	}

	private int[] generateDungeon(ye stack) {
		int[] ret = new int[3];

		int distance = 100 + worldObj.s.nextInt(101);
		double angle = Math.PI * worldObj.s.nextInt(360) / 180;
		int x = (int) (TaggingUtility.getInt(stack, "mapInfo", "xSearch") + distance
				* Math.sin(angle));

		int z = (int) (TaggingUtility.getInt(stack, "mapInfo", "zSearch") + distance
				* Math.cos(angle));
		acq biomeAt = worldObj.a(x, z);
		dungeonEntrance = DungeonRegistry.getRandomDungeonEntranceForBiome(biomeAt, new Random());

		// The centre sits staircase height below worldObj.i's result; generate adds that height
		// back for the entrance cell.
		int y = worldObj.i(x, z) - dungeonEntrance.getStaircaseHeight();
		if (PlunderRummage.cheatMode) {
			System.out.println(String.format("Actually spawned chest at %d, %d, %d", x, y, z));
		}
		ret[0] = x;
		ret[1] = y;
		ret[2] = z;
		return ret;
	}

	/**
	 * Scans one chunk column down from chunk.h() + 15 and returns one above the first nonzero id
	 * passing both cU checks, or -1 if none is found down to height 1.
	 */
	public int getTopSolidBlock(int x, int z) {
		adr chunk = worldObj.d(x, z);
		int y = chunk.h() + 15;
		// Masking also handles negatives: x = -1 becomes 15.
		x &= 15;
		for (z &= 15; y > 0; --y) {
			int blockID = chunk.a(x, y, z);
			if (blockID != 0 && aqz.s[blockID].cU.c() && aqz.s[blockID].cU.a())
				return y + 1;
		}
		return -1;
	}

	/**
	 * The main path is built first, so orderedCellList holds its cells at indexes 0 onward, in
	 * order, and each index i is also the root cell's ID.
	 */
	private void generateBranches() {
		for (int i = 0; i < cellMap.mainPath.size() - 1; i++) {
			Cell cell = cellMap.orderedCellList.get(i);
			int x = cell.cellX;
			int y = cell.cellY;
			int z = cell.cellZ;
			int off = new Random().nextInt(4);
			boolean canGenerate = false;
			int xOff = 0;
			int zOff = 0;
			int tries = 0;
			while (!canGenerate && tries < 4) {
				if (off == 0) {
					xOff = centerOffset;
					zOff = 0;
				} else if (off == 1) {
					xOff = -centerOffset;
					zOff = 0;
				} else if (off == 2) {
					xOff = 0;
					zOff = centerOffset;
				} else if (off == 3) {
					xOff = 0;
					zOff = -centerOffset;
				}
				if (cellMap.canAddCell(x + xOff, y, z + zOff)) {
					canGenerate = true;
				} else {
					// cycle through the four directions
					off = off == 3 ? 0 : off + 1;
					tries++;
				}
			}
			if (canGenerate) {
				// The cast applies before doubling: maxSize 20 with currentSize 10 gives
				// nextInt(4), so a branch starts 3 times in 4, with lower odds as the dungeon
				// fills.
				boolean willGenerate = new Random().nextInt((int) ((double) maxSize / currentSize) * 2) != 0;
				if (cellMap.canAddCell(x + xOff, y, z + zOff) && willGenerate) {
					// Branch limit is 1 to maxSize/5; for maxSize below 10 it is always 1.
					int maxBranchSize = new Random().nextInt((int) (maxSize / 5D)) + 1;
					createNewCell(x + xOff, y, z + zOff, 0, maxBranchSize, false, i);
				}
			}
		}
	}

	/**
	 * Builds one room, then recurses into a random free neighbour. Each call chain extends one
	 * path until the total cap, the branch cap or four taken neighbours stop it.
	 */
	private void createNewCell(int x, int y, int z, int currentBranchSize, int maxBranchSize, boolean mainPath,
			int rootCellID) {
		if (currentSize < maxSize) {
			if (currentBranchSize < maxBranchSize) {
				currentSize++;
				cellMap.addCell(x, y, z, mainPath, rootCellID);
				IDungeonRoom room = DungeonRegistry.getRandomDungeonRoom(new Random());
				CellGenerator generator = new CellGenerator(worldObj, x, y, z, creatingPlayer, room);
				// Appended right after addCell, so the room's index equals the new cell's ID,
				// which placeKeys relies on.
				roomRunningList.add(room);
				generator.preGenerate();
				room.populateRoom(generator);
				int rot = new Random().nextInt(4) * 90;
				generator.rotate(rot);
				if (mainPath) {
					// Loot goes only in main path rooms that are neither first nor at position
					// maxBranchSize - 1; with a limit of 6, positions 1 to 4 qualify.
					if (currentBranchSize != 0 && currentBranchSize != maxBranchSize - 1) {
						if (room.getChestLocations() != null && !room.getChestLocations().isEmpty()) {
							List<IDungeonRoom.CellRoomLocation> chests = getChestsInRoom(room);
							IDungeonRoom.EnumDungeonChestLoot level = room.getChestLoot();
							if (!chests.isEmpty()) {
								for (IDungeonRoom.CellRoomLocation chest : chests) {
									int xC = chest.xCoord;
									int yC = chest.yCoord;
									int zC = chest.zCoord;
									ary reward = ChestLogic.getDungeonLoot(level);
									if (reward != null)
										generator.placeBlock(xC, yC, zC, aqz.az.cF, 0, reward);
								}
							}
						}
					}
				}

				if (mainPath) {
					generator.placeBlock(0, 9, 0, aqz.ag.cF);
				}
				generator.placeBlocks();

				int off = new Random().nextInt(4);
				boolean canGenerate = false;
				int xOff = 0;
				int zOff = 0;
				int tries = 0;
				while (!canGenerate && tries < 4) {
					if (off == 0) {
						xOff = centerOffset;
						zOff = 0;
					} else if (off == 1) {
						xOff = -centerOffset;
						zOff = 0;
					} else if (off == 2) {
						xOff = 0;
						zOff = centerOffset;
					} else if (off == 3) {
						xOff = 0;
						zOff = -centerOffset;
					}
					if (cellMap.canAddCell(x + xOff, y, z + zOff)) {
						canGenerate = true;
					} else {
						// cycle through the four directions
						off = off == 3 ? 0 : off + 1;
						tries++;
					}
				}
				if (canGenerate) {
					if (cellMap.canAddCell(x + xOff, y, z + zOff)) {
						createNewCell(x + xOff, y, z + zOff, currentBranchSize + 1, maxBranchSize, mainPath, rootCellID);
					}
				}
			}
		}
	}

	/**
	 * Shuffles a copy of the room's chest locations, picks a count through mi.a, and takes that
	 * many from the front. Counts run from the list size down to 0, with weights growing as counts
	 * shrink: 3 locations give counts 3, 2, 1, 0 with weights 1, 4, 6, 7.
	 */
	private List<IDungeonRoom.CellRoomLocation> getChestsInRoom(IDungeonRoom room) {
		List<IDungeonRoom.CellRoomLocation> ret = new ArrayList<IDungeonRoom.CellRoomLocation>();
		if (room.getChestLocations() != null && !room.getChestLocations().isEmpty()) {
			List<IDungeonRoom.CellRoomLocation> chests = new ArrayList<IDungeonRoom.CellRoomLocation>();
			chests.addAll(room.getChestLocations());
			Collections.shuffle(chests);
			List<WeightedInteger> ints = new ArrayList<WeightedInteger>();
			int weightMod = 1;
			for (int i = chests.size(); i >= 0; i--) {
				ints.add(new WeightedInteger(weightMod, i));
				weightMod += i;
			}
			WeightedInteger numChests = (WeightedInteger) mi.a(new Random(), ints);
			int num = numChests.theInt;
			for (int i = 0; i < num; i++) {
				ret.add(chests.get(i));
			}
		}
		return ret;
	}

	private class WeightedInteger extends mj {

		public int theInt;

		public WeightedInteger(int itemWeightIn, int value) {
			super(itemWeightIn);
			theInt = value;
		}
	}

	/**
	 * Opens both facing walls, then works in the plane halfway between them: for cells at x 0 and
	 * 16, the walls are at x 7 and 9 and the plane is at x 8. A 5×5 square there, centred two
	 * above the midpoint, gets dungeonBlock's id with the lighting count plus one, and the centre
	 * gets the count itself.
	 */
	public void generateDoorComplete(Cell cell1, Cell cell2, Direction dir) {
		generateDoor(cell1.cellX, cell1.cellY, cell1.cellZ, dir);
		generateDoor(cell2.cellX, cell2.cellY, cell2.cellZ, dir.opposite());
		int x = (cell1.cellX + cell2.cellX) / 2;
		int z = (cell1.cellZ + cell2.cellZ) / 2;
		int y = (cell1.cellY + cell2.cellY) / 2;
		for (int i = -2; i <= 2; i++) {
			for (int j = -2; j <= 2; j++) {
				if (dir == Direction.NORTH || dir == Direction.SOUTH)
					worldObj.f(x + 0 + i, y + 2 + j, z, CellGenerator.dungeonBlock.get().cF,
							IDungeonPiece.EnumDungeonLighting.allLighting().size() + 1, 2);
				else
					worldObj.f(x, y + 2 + j, z + 0 + i, CellGenerator.dungeonBlock.get().cF,
							IDungeonPiece.EnumDungeonLighting.allLighting().size() + 1, 2);
			}
		}
		worldObj.f(x, y + 2, z, CellGenerator.dungeonBlock.get().cF,
				IDungeonPiece.EnumDungeonLighting.allLighting().size(), 2);
		DoorType door = DoorType.randomDoor(new Random());
		if (door == DoorType.KEY && PlunderRummageProxy.key != null) {
			// The later cell is locked; placeKeys puts its key in an earlier room.
			ye key = ((ItemKey) PlunderRummageProxy.key).getRandomKey(this, rand);
			String keyName = TaggingUtility.getString(key, "itemInfo", "keyName");
			usedKeyNames.add(keyName);
			worldObj.a(x, y + 2, z, new TileEntityDungeonDoor(dir, keyName));
			postLockedCells.put(cell1, key);
		}
		// These two door types get a keyless TileEntityDungeonDoor at the centre.
		if (door == DoorType.MONSTER || door == DoorType.UNLOCKED) {
			worldObj.a(x, y + 2, z, new TileEntityDungeonDoor(dir, null));
		}
	}

	/**
	 * For each locked cell, picks a random cell created earlier (cell 0 if none) and puts the key
	 * in a chest in that cell's room, found by ID in roomRunningList.
	 */
	private void placeKeys() {
		for (ye key : postLockedCells.values()) {
			System.out.println("Key name is " + TaggingUtility.getString(key, "itemInfo", "keyName"));
		}
		List<Integer> used = new ArrayList<Integer>();
		for (Cell c : postLockedCells.keySet()) {
			List<Cell> validCellsUnder = new ArrayList<Cell>();
			if (cellMap.mainPath.contains(c)) {
				for (int i = 0; i < c.cellID; i++) {
					validCellsUnder.add(cellMap.orderedCellList.get(i));
					validCellsUnder.addAll(cellMap.branchList.get(i));
				}
			} else {
				List<List<Cell>> validPaths = new ArrayList<List<Cell>>();
				int id = 0;
				boolean found = false;
				for (List<Cell> branch : cellMap.branchList.values()) {
					if (branch.contains(c))
						if (!found) {
							id = c.cellID;
							found = true;
						}
				}
			}
			for (int i = 0; i < c.cellID; i++) {
				validCellsUnder.add(cellMap.orderedCellList.get(i));
			}
			Collections.shuffle(validCellsUnder);
			Cell selected = null;
			if (validCellsUnder.isEmpty())
				selected = cellMap.orderedCellList.get(0);
			else
				selected = validCellsUnder.get(0);
			ye key = postLockedCells.get(c);
			System.out.println("Placing key " + TaggingUtility.getString(key, "itemInfo", "keyName"));

			IDungeonRoom room = roomRunningList.get(selected.cellID);
			CellGenerator gen = new CellGenerator(worldObj, selected.cellX, selected.cellY, selected.cellZ,
					creatingPlayer, room);
			ary keyChest = new ary();
			List<IDungeonRoom.CellRoomLocation> loc = room.getKeyChestLocations();

			int x = new Random().nextInt(13) - 6;
			int z = new Random().nextInt(13) - 6;
			int y = 1;
			boolean chestExists = false;
			if (loc != null && !loc.isEmpty()) {
				boolean validSpot = false;
				int tries = 0;
				// Up to one random pick per listed location; a spot is taken if worldObj.r finds
				// something there or worldObj.a returns 0 there.
				while (!validSpot && tries < loc.size()) {
					Collections.shuffle(loc);
					IDungeonRoom.CellRoomLocation location = loc.get(0);
					if (worldObj.r(selected.cellX + location.xCoord, selected.cellY + location.yCoord,
							selected.cellZ + location.zCoord) != null) {
						validSpot = true;
						chestExists = true;
					}
					if (chestExists || worldObj.a(selected.cellX + location.xCoord, selected.cellY + location.yCoord,
							selected.cellZ + location.zCoord) == 0) {
						x = location.xCoord;
						y = location.yCoord;
						z = location.zCoord;
						validSpot = true;
					}
					tries++;
				}
			} else {
				while (worldObj.a(selected.cellX + x, selected.cellY + y, selected.cellZ + z) != 0) {
					y++;
				}
			}
			if (chestExists) {
				keyChest = (ary) worldObj.r(selected.cellX + x, selected.cellY + y, selected.cellZ + z);
			} else {
				gen.placeBlock(x, y, z, aqz.az.cF, 0, keyChest);
			}
			gen.placeBlocks();
			// Retries random slots until keyChest.a returns null for one, then puts the key there.
			int randSlot = new Random().nextInt(keyChest.j_());
			while (keyChest.a(randSlot) != null) {
				randSlot = new Random().nextInt(keyChest.j_());
			}
			keyChest.a(randSlot, key);
		}
	}

	/**
	 * Calls worldObj.c with 0 over a 3×3 square seven blocks from the cell centre and two above
	 * its y: NORTH at +z, SOUTH at -z, EAST at +x, WEST at -x.
	 */
	public void generateDoor(int x, int y, int z, Direction dir) {
		int offSet = 7;
		switch (dir) {
		case NORTH:
			for (int i = -1; i <= 1; i++) {
				for (int j = -1; j <= 1; j++) {
					worldObj.c(x + 0 + i, y + 2 + j, z + offSet, 0);
				}
			}
			break;
		case SOUTH:
			for (int i = -1; i <= 1; i++) {
				for (int j = -1; j <= 1; j++) {
					worldObj.c(x + 0 + i, y + 2 + j, z - offSet, 0);
				}
			}
			break;
		case EAST:
			for (int i = -1; i <= 1; i++) {
				for (int j = -1; j <= 1; j++) {
					worldObj.c(x + offSet, y + 2 + j, z + 0 + i, 0);
				}
			}
			break;
		case WEST:
			for (int i = -1; i <= 1; i++) {
				for (int j = -1; j <= 1; j++) {
					worldObj.c(x - offSet, y + 2 + j, z + 0 + i, 0);
				}
			}
			break;
		}
	}

	private Map<Cell, ye> postLockedCells = new HashMap<Cell, ye>();
	private List<IDungeonRoom> roomRunningList = new ArrayList<IDungeonRoom>();

	/**
	 * Order matters: branches need the finished main path, and doors need every branch list. The
	 * main path limit is maxSize / 3, e.g. 7 for maxSize 21.
	 */
	public void generate() {
		if (cellMap.canAddCell(cellMap.centerX, cellMap.centerY, cellMap.centerZ)) {
			createNewCell(cellMap.centerX, cellMap.centerY, cellMap.centerZ, 0, (int) (maxSize / 3D), true, 0);
			generateBranches();
			createCellConnections();
			int x = cellMap.centerX;
			int y = cellMap.centerY + dungeonEntrance.getStaircaseHeight();
			int z = cellMap.centerZ;
			// Root -1 keeps the entrance off every path, so it gets no doors; it is added last, so
			// earlier IDs stay aligned with roomRunningList.
			cellMap.addCell(x, y, z, false, -1);
			CellGenerator gen = new CellGenerator(worldObj, x, y, z, creatingPlayer, dungeonEntrance);
			dungeonEntrance.generateEntrance(gen);
			for (int i = -1; i <= 1; i++) {
				for (int k = -1; k <= 1; k++) {
					// With staircase height 5, j runs from -4 to 0, giving five layers of air.
					for (int j = 0 - (dungeonEntrance.getStaircaseHeight() - 1); j <= 0; j++) {
						gen.placeAir(i, j, k);
					}
				}
			}
			gen.placeBlocks();
			// Last, so the entrance shaft cannot clear a key chest in the first room.
			placeKeys();
		}
	}

	/**
	 * Each branch list starts with its main path root, so its first door joins the branch to the
	 * main path.
	 */
	private void createCellConnections() {
		generateDoorsForList(cellMap.mainPath);
		for (int i : cellMap.branchList.keySet()) {
			List<Cell> branch = cellMap.branchList.get(i);
			if (branch != null && !branch.isEmpty()) {
				generateDoorsForList(branch);
			}
		}
	}

	/**
	 * Consecutive cells differ by 16 on one axis, so the direction names the side of currentCell
	 * that faces previousCell: previous at x 0 and current at x 16 gives WEST.
	 */
	private void generateDoorsForList(List<Cell> list) {
		for (int j = 1; j < list.size(); j++) {
			Cell previousCell = list.get(j - 1);
			Cell currentCell = list.get(j);
			Direction orientation = null;
			if (currentCell.cellX > previousCell.cellX)
				orientation = Direction.WEST;
			else if (currentCell.cellX < previousCell.cellX)
				orientation = Direction.EAST;
			else if (currentCell.cellZ > previousCell.cellZ)
				orientation = Direction.SOUTH;
			else if (currentCell.cellZ < previousCell.cellZ)
				orientation = Direction.NORTH;
			generateDoorComplete(currentCell, previousCell, orientation);
		}
	}

	public enum DoorType {
		KEY, MONSTER, UNLOCKED;

		public static List<DoorType> allDoors() {
			List<DoorType> ret = new ArrayList<DoorType>();
			ret.add(KEY);
			ret.add(MONSTER);
			ret.add(UNLOCKED);
			return ret;
		}

		public static DoorType randomDoor(Random r) {
			return allDoors().get(r.nextInt(allDoors().size()));
		}
	}
}
