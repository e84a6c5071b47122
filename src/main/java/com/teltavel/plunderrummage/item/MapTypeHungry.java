/*
 * Runs a map through a four-step state machine kept in the stack's mapInfo "clicks" tag. The first
 * activation picks a required item for the stored difficulty. Later activations advance the count
 * while the player.bn check passes for that item, and the third step calls player.bn.d with it.
 * shouldGenerateChest is true only at clicks 3. getDisplayStrings and playerActivateString read
 * the same tag to show what the map wants or the stored xActual, yActual, zActual location. All
 * per-map state lives on the stack, so the class keeps nothing per map.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.guffcore.TaggingUtility;
import com.teltavel.plunderrummage.api.IMapType;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.abw;
import unnamed.uf;
import unnamed.yc;
import unnamed.ye;

public class MapTypeHungry implements IMapType
{
	/**
	 * Requirement pools for difficulty 0, for 1, and for any other value; the static block below
	 * fills them once, and after that they are only read.
	 */
	private static List<ye> easy = new ArrayList<ye>();
	private static List<ye> med = new ArrayList<ye>();
	private static List<ye> hard = new ArrayList<ye>();
	
	static
	{
		easy.add(new ye(yc.U));
		easy.add(new ye(yc.G));
		easy.add(new ye(yc.F));

		med.add(new ye(yc.q));
		med.add(new ye(yc.aY));
		med.add(new ye(yc.aK));
		
		hard.add(new ye(yc.bb));
		hard.add(new ye(yc.O));
		hard.add(new ye(yc.aX));
	}
	
	@Override
	public int getWeight(int difficulty)
	{
		// Difficulty 0 gives 2, 1 gives 8, and every other value, negatives included, gives 4.
		return difficulty == 0 ? 2 : (difficulty == 1 ? 8 : 4);
	}
	
	@Override
	public String getName()
	{
		return "Hungry";
	}
	
	@Override
	public boolean hasDisplayString(ye stack)
	{
		return true;
	}
	
	@Override
	public List<String> getDisplayStrings(ye stack, uf player)
	{
		List<String> ret = new ArrayList<String>();
		
		// Clicks 1 and 2 both show the stored name. Any value below 1 falls through to the last
		// branch and shows "?".
		if (TaggingUtility.getInt(stack, "mapInfo", "clicks") == 1 || TaggingUtility.getInt(stack, "mapInfo", "clicks") == 2)
		{
			ret.add("Wants: " + TaggingUtility.getString(stack, "mapInfo", "required"));
		}
		else if (TaggingUtility.getInt(stack, "mapInfo", "clicks") == 3)
		{
			ret.add("Wants: Help");
		}
		else if (TaggingUtility.getInt(stack, "mapInfo", "clicks") > 3)
		{
			int x = TaggingUtility.getInt(stack, "mapInfo", "xActual");
			int y = TaggingUtility.getInt(stack, "mapInfo", "yActual");
			int z = TaggingUtility.getInt(stack, "mapInfo", "zActual");
			ret.add(String.format("Location: (%d, %d, %d)", x, y, z));
		}
		else
		{
			ret.add("Wants: ?");
		}
		
		return ret;
	}
	
	@Override
	public boolean shouldGenerateChest(ye stack, abw world, uf player)
	{
		return TaggingUtility.getInt(stack, "mapInfo", "clicks") == 3;
	}
	
	@Override
	public void onMapActivate(ye stack, abw world, uf player)
	{
		if (TaggingUtility.getInt(stack, "mapInfo", "clicks") == 0)
		{
			ye required;
			
			// Determine what item to require
			int difficulty = TaggingUtility.getInt(stack, "mapInfo", "difficulty");
			// Each pool holds three entries, so nextInt returns 0, 1 or 2, and a fresh Random is
			// made for each pick.
			if (difficulty == 0)
			{
				required = easy.get(new Random().nextInt(easy.size())).m();
			}
			else if (difficulty == 1)
			{
				required = med.get(new Random().nextInt(med.size())).m();
			}
			else
			{
				required = hard.get(new Random().nextInt(hard.size())).m();
			}
			
			// reqId is kept to rebuild a one-count ye for the later player.bn checks, while
			// required is only read back for display.
			TaggingUtility.setInt(stack, "mapInfo", "reqId", required.d);
			TaggingUtility.setString(stack, "mapInfo", "required", required.s());
			TaggingUtility.setInt(stack, "mapInfo", "clicks", 1);
		}
		else if (TaggingUtility.getInt(stack, "mapInfo", "clicks") == 1 && player.bn.c(new ye(TaggingUtility.getInt(stack, "mapInfo", "reqId"), 1, 0)))
		{
			// Going from clicks 1 to 2 only needs the check to pass; nothing is taken yet.
			TaggingUtility.setInt(stack, "mapInfo", "clicks", 2);
		}
		else if (TaggingUtility.getInt(stack, "mapInfo", "clicks") == 2 && player.bn.c(new ye(TaggingUtility.getInt(stack, "mapInfo", "reqId"), 1, 0)))
		{
			// Only this step calls player.bn.d with reqId, after the same check, and clicks 3 then
			// makes shouldGenerateChest return true.
			player.bn.d(TaggingUtility.getInt(stack, "mapInfo", "reqId"));
			TaggingUtility.setInt(stack, "mapInfo", "clicks", 3);
		}
		else if (TaggingUtility.getInt(stack, "mapInfo", "clicks") == 3)
		{
			// After clicks 4 no branch matches, so further activations change nothing.
			TaggingUtility.setInt(stack, "mapInfo", "clicks", 4);
		}
	}
	
	@Override
	public String playerActivateString(ye stack, abw world, uf player)
	{
		int clicks = TaggingUtility.getInt(stack, "mapInfo", "clicks");
		
		if (clicks == 1)
		{
			return "The map is hungry!";
		}
		else if (clicks == 2 && player.bn.c(new ye(TaggingUtility.getInt(stack, "mapInfo", "reqId"), 1, 0)))
		{
			return "You have what the map wants. Activate again to feed it!";
		}
		else if (clicks == 4)
		{
			int x = TaggingUtility.getInt(stack, "mapInfo", "xActual");
			int y = TaggingUtility.getInt(stack, "mapInfo", "yActual");
			int z = TaggingUtility.getInt(stack, "mapInfo", "zActual");
			return String.format("The map leads to (%d, %d, %d)", x, y, z);
		}
		else if (clicks == 2)
		{
			// Reached at clicks 2 when the player.bn check in the earlier branch fails.
			return "The map is still hungry!";
		}
		else if (clicks == 3)
		{
			return "The map is no longer hungry, but still needs a nudge.";
		}
		else
		{
			return "?";
		}
	}
}
