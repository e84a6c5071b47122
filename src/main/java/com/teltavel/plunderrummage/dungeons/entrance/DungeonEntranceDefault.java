/*
 * Describes a dungeon entrance. generateEntrance builds a 13 × 13 stone shell centred on the
 * origin through the CellGenerator. The getters report fixed settings, and getValidBiomeNames
 * lists the y field of each non-null entry of acq.a.
 */
package com.teltavel.plunderrummage.dungeons.entrance;

import com.teltavel.plunderrummage.api.dungeons.CellGenerator;
import com.teltavel.plunderrummage.api.dungeons.IDungeonEntrance;
import com.teltavel.plunderrummage.api.dungeons.IDungeonPiece;

import java.util.ArrayList;
import java.util.List;

import unnamed.acq;

public class DungeonEntranceDefault implements IDungeonEntrance {

	@Override
	public void generateEntrance(CellGenerator generator) {
		
		// x and z each run from -6 to 6 inclusive, so the floor at y = -1 and the ceiling at y = 4
		// each cover 13 × 13 = 169 cells.
		for (int x = -6; x <= 6; x++) {
			for (int z = -6; z <= 6; z++) {
				
				//generate a floor
				generator.placeDungeonStone(x, -1, z);
				
				//corner pillars
				if ( (x == -6 || x == 6) && (z == -6 || z == 6)) {
					// At each of the four corners the pillar fills y 0 to 4, so its top placement
					// lands on the same cell as the ceiling.
					for (int y = 0; y < 5; y++) {
						generator.placeDungeonStone(x, y, z);
					}
				}
				
				//ceiling
				generator.placeDungeonStone(x, 4, z);
			}
		}
	}

	@Override
	public List<String> getValidBiomeNames() {
		List<String> ret = new ArrayList<String>();
		
		for (acq biome : acq.a) {
			
			// Null slots in acq.a are skipped, so the list length can be smaller than the array
			// length.
			if (biome != null) {
				ret.add(biome.y);
			}
		}
		
		return ret;
	}

	@Override
	public int getStaircaseHeight() {
		return 9;
	}

	@Override
	public IDungeonPiece.EnumDungeonLighting getDungeonLighting() {
		return IDungeonPiece.EnumDungeonLighting.FAIR;
	}

	@Override
	public String getName() {
		return "Default Dungeon Entrance";
	}

	@Override
	public int getWeight() {
		return 10;
	}

}
