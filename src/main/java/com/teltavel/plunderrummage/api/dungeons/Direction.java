/*
 * The four horizontal directions a dungeon door or cell side can face. NORTH is +z, SOUTH -z, EAST
 * +x and WEST -x, as DungeonGenerator.generateDoor uses them. code is what tile entities save, and
 * fromCode reads it back; an unknown code gives null. The codes follow the game's facing order (0
 * +z, 1 -x, 2 -z, 3 +x), as BlockDungeon turns a placer's facing into a code.
 */
package com.teltavel.plunderrummage.api.dungeons;

public enum Direction {
	
	NORTH(0),
	WEST(1),
	SOUTH(2),
	EAST(3);
	
	public final int code;
	
	/**
	 * Clockwise order, so each step of 90 degrees moves one place along it.
	 */
	private static final Direction[] clockwise = {NORTH, EAST, SOUTH, WEST};
	
	private Direction(int code){
		this.code = code;
	}
	
	public static Direction fromCode(int code){
		for(Direction d : values()){
			if(d.code == code)
				return d;
		}
		return null;
	}
	
	public Direction opposite(){
		return rotated(180);
	}
	
	/**
	 * Rotates clockwise by the given degrees, rounded down to a multiple of 90; negative degrees
	 * turn anticlockwise, so NORTH.rotated(90) is EAST and NORTH.rotated(-90) is WEST.
	 */
	public Direction rotated(int degrees){
		int index = 0;
		for(int i = 0; i < clockwise.length; i++){
			if(clockwise[i] == this)
				index = i;
		}
		int steps = Math.floorDiv(degrees, 90);
		return clockwise[Math.floorMod(index + steps, 4)];
	}
}
