/*
 * Loads the mod once on a server host in its own directory, then checks what start-up leaves
 * behind: the mod instance, the block registrations, the id map, the dungeon block, the built-in
 * map and teleport types, and the config file with its ids and update address.
 */
package com.teltavel.plunderrummage;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

import com.teltavel.plunderrummage.api.PlunderRummageAPI;
import com.teltavel.plunderrummage.api.dungeons.CellGenerator;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import standin.ExampleHost;
import unnamed.yc;

public class StartTest
{
	static ExampleHost host;

	@BeforeClass
	public static void load() throws Exception
	{
		// Set before host.load() so that load uses a file URI under this test's directory as the
		// update address.
		UpdateCheck.address = new File("start-test/no-update.txt").toURI().toString();
		host = new ExampleHost(Side.SERVER, new File("start-test"));
		host.load();
	}

	@Test
	public void startRegistersItemsBlocksAndTypes()
	{
		assertSame(host.mod, PlunderRummage.instance);
		// Exactly 10 blocks go through GameRegistry.
		assertEquals(10, GameRegistry.blocks.size());
		// The Mob Spawner entry is looked up in yc.g at its idMap value plus 256.
		assertNotNull(yc.g[PlunderRummage.idMap.get("Mob Spawner") + 256]);
		assertTrue(CellGenerator.dungeonBlock.isPresent());
		assertNotNull(PlunderRummageAPI.getMapType("Paces"));
		assertNotNull(PlunderRummageAPI.getTeleportType("Creeper"));
	}

	@Test
	public void configFileHoldsIdsAndUpdateAddress() throws Exception
	{
		File config = new File(host.gameDir, "config/PlunderRummage.cfg");
		assertTrue(new String(java.nio.file.Files.readAllBytes(config.toPath()), "UTF-8").contains("updateCheckAddress"));
		// The config's Uncrafting Table id is read back as 2000.
		assertEquals(2000, (int) PlunderRummage.idMap.get("Uncrafting Table"));
	}
}
