/*
 * Replaces a reward stack whose k() is 3 with a new ye(yc.bS, 1, 3) whose SkullOwner entry is a
 * name picked at random from a downloaded list, one name per line. Any other stack is returned
 * unchanged.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.plunderrummage.api.ISpecialReward;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.by;
import unnamed.yc;
import unnamed.ye;

public class PlayerHeadModifier implements ISpecialReward
{
	@Override
	public ye getReward(ye stack, int difficulty)
	{
		if (stack.k() != 3)
		{
			return stack;
		}
		
		ye ret = new ye(yc.bS, 1, 3);
		String player = getRandomPlayer();
		
		ret.d(new by());
		ret.q().a("SkullOwner", player);
		return ret;
	}
	
	private String getRandomPlayer()
	{
		List<String> players = new ArrayList<String>();
		BufferedReader reader = null;
		
		// The list is fetched again on every call. Any exception while opening or reading prints
		// one line and returns the SampleMiner fallback, and an empty download returns the same
		// name.
		try
		{
			URL namesFile = new URL("https://files.example/MinecraftUsernames.txt");
			reader = new BufferedReader(new InputStreamReader(namesFile.openStream()));
			
			String line;
			while ((line = reader.readLine()) != null)
			{
				players.add(line);
			}
		}
		catch (Exception ex)
		{
			System.err.println("Could not load players");
			return "SampleMiner";
		}
		finally
		{
			try { if (reader != null) reader.close(); } catch (Exception e) {}
		}
		
		if (players.isEmpty())
		{
			return "SampleMiner";
		}
		
		// Every line, blank ones included, is an equally likely pick.
		return players.get(new Random().nextInt(players.size()));
	}
}
