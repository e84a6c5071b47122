/*
 * Recipe that repairs one damaged item with pieces of a single material, removing repairAmount
 * damage per piece.
 */
package com.teltavel.plunderrummage;

import net.minecraftforge.oredict.OreDictionary;

import unnamed.aah;
import unnamed.abw;
import unnamed.vk;
import unnamed.ye;

public class RecipeRepair implements aah
{
	private int repairAmount, toRepair;
	private ye repairMaterial;
	public RecipeRepair(int toRepair, ye repairMaterial, int repairAmount)
	{
		this.toRepair = toRepair;
		this.repairMaterial = repairMaterial;
		this.repairAmount = repairAmount;
	}

	@Override
	public boolean a(vk inventory, abw world)
	{
		int count = 0;
		boolean itemFound = false;
		for(int i = 0; i < inventory.j_(); i++)
		{
			ye stack = inventory.a(i);
			if(stack != null)
			{
				if(stack.d == toRepair && !itemFound){count++; itemFound = true;}
				else if(stack.d == repairMaterial.d && repairMaterial.k() == OreDictionary.WILDCARD_VALUE) count++;
				else if(stack.d == repairMaterial.d && stack.k() == repairMaterial.k()) count++;
				else return false;//both items must be valid
			}
		}
		return (itemFound && count >= 2);
	}

	@Override
	public ye a(vk inventory)
	{
		ye repair = null;
		int count = 0, damage = 0;
		for(int i = 0; i < inventory.j_(); i++)
		{
			ye stack = inventory.a(i);
			if(stack != null)
			{
				if(stack.d == toRepair){repair = stack; damage = repair.k();}
				if(stack.d == repairMaterial.d && repairMaterial.k() == OreDictionary.WILDCARD_VALUE) count++;
				if(stack.d == repairMaterial.d && stack.k() == repairMaterial.k()) count++;
			}
		}
		
		ye ret = repair.m();
		// Example: damage 40, two pieces at 16 gives rep 32, so the result has damage 8. With
		// damage 10, one piece gives -6, allowed since -6 is not below -15, so the result has
		// damage 0; two pieces give -22 and return null.
		int rep = count * repairAmount;
		if(damage - rep < -repairAmount+1) return null;
		ret.b(Math.max(0, damage - rep));
		return ret;
	}

	@Override
	public int a()
	{
		return 0;
	}

	@Override
	public ye b()
	{
		return null;
	}

}
