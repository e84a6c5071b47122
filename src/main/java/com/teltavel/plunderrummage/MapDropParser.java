/*
 * Handles "map dropper" entries by parsing the first field as an entity id and registering it with
 * PlunderRummageAPI, which EventContainer checks on drops.
 */
package com.teltavel.plunderrummage;

import com.teltavel.bbmm.api.IBuildingBlocksParser;
import com.teltavel.plunderrummage.api.PlunderRummageAPI;

public class MapDropParser implements IBuildingBlocksParser{

	@Override
	public void doCreationCall(String[] information) {
		
		//Get the id of the entity
		int id = Integer.parseInt(information[0].trim());
		
		PlunderRummageAPI.registerMapDropper(id);
		
	}

	@Override
	public String getCreationTag() {
		return "map dropper";
	}

}
