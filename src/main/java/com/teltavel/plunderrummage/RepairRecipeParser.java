/*
 * Builds a RecipeRepair from three text fields (target id, material, amount) and adds it to the
 * collection returned by aaf.a().b(); a malformed number or a missing field throws before anything
 * is added.
 */
package com.teltavel.plunderrummage;

import com.teltavel.bbmm.api.IBuildingBlocksParser;

import unnamed.aaf;
import unnamed.yc;
import unnamed.ye;

public class RepairRecipeParser implements IBuildingBlocksParser
{
	@Override
	public void doCreationCall(String[] information)
	{
		int toRepair = Integer.parseInt(information[0].trim());
		int matID = 0, matMeta = 0;
		ye mat;
		
		// Parentheses are stripped only in this colon form, so "(12:3)" gives id 12 and meta 3;
		// the plain form must be a bare number and gets no meta.
		if (information[1].trim().contains(":"))
		{
			String[] parts = information[1].trim().replace("(", "").replace(")", "").split(":");
			matID = Integer.parseInt(parts[0]);
			matMeta = Integer.parseInt(parts[1]);
			mat = new ye(yc.g[matID], 1, matMeta);
		}
		else
		{
			matID = Integer.parseInt(information[1].trim());
			mat = new ye(yc.g[matID]);
		}
		
		int amount = Integer.parseInt(information[2].trim());
		aaf.a().b().add(new RecipeRepair(toRepair, mat, amount));
	}
	
	@Override
	public String getCreationTag()
	{
		return "repair recipe";
	}
}
