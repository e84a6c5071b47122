/*
 * Client proxy that places the mod folder under the path held by atv.w().x. protectionCheck
 * compares that path's absolute form against a list of substrings fetched from a URL plus three
 * fixed entries, and calls atv.w().f() when none match.
 */
package com.teltavel.plunderrummage;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import com.teltavel.plunderrummage.block.TileEntityColorized;
import com.teltavel.plunderrummage.block.TileEntityRenderColorized;

import cpw.mods.fml.client.registry.ClientRegistry;

import unnamed.atv;

public class PlunderRummageProxyClient extends PlunderRummageProxy
{
	@Override
	public void protectionCheck()
	{
		List<String> packs = getAllowedPacks();
		boolean clear = false;
		for(String pack : packs)
		{
			// A plain substring test, so any path containing "minecraft" or "instances" anywhere
			// passes.
			if(atv.w().x.getAbsolutePath().contains(pack))
			{
				clear = true;
				break;
			}
		}
		if(!clear)
		{
			//player not in allowed launcher
			System.err.println("[Plunder Rummage] One or more mods are not authorized for this mod pack.");
			atv.w().f();
		}
	}
	
	private List<String> getAllowedPacks()
	{
		List<String> validLaunchers = new ArrayList<String>();
		try
		{
			URL versionFile = new URL("https://files.example/UnallowedLaunchers.txt");
			BufferedReader reader = new BufferedReader(new InputStreamReader(versionFile.openStream()));
			// ready() only reports whether a read won't block, so the loop can stop before the
			// whole response arrives.
			while(reader.ready())
			{
				validLaunchers.add(reader.readLine());
			}
			reader.close();
		} catch (Exception ex)
		{
			System.err.println("[Plunder Rummage] Could not load unallowed launchers. This may result in a shutdown.");
		}
		//add legit launchers
		validLaunchers.add(".minecraft");
		validLaunchers.add("minecraft");
		validLaunchers.add("instances");
		return validLaunchers;
	}
	
	@Override
	public void doRenders()
	{
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityColorized.class, new TileEntityRenderColorized());
	}
	
	@Override
	public String getDirectory()
	{
		return atv.w().x+"/PlunderRummage";
	}
}
